/*
 * Contract shared by card scanners, each reporting whether it is currently enabled.
 */
package app.scanner;

public interface CardScanner {

    public abstract boolean isEnabled();
}
