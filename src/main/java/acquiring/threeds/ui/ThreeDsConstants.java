/*
 * Holds one int constant, DEFAULT_VALUE, assigned zero when the class loads.
 */
package acquiring.threeds.ui;

public abstract class ThreeDsConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
