/*
 * Declares no methods; DeviceInfo2 is one implementer and takes on no obligations from it.
 */
package analytics;

public interface EventMarker {
}
