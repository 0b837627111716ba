/*
 * Declares no methods, so implementing it imposes nothing beyond carrying the type.
 */
package analytics;

public interface SettingsMarker {
}
