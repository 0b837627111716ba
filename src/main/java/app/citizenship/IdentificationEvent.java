/*
 * Marker interface with no members; types take part by implementing it.
 */
package app.citizenship;

public interface IdentificationEvent {
}
