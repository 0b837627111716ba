/*
 * Stateless event asking the sheet to request location permission; one shared instance serves
 * every use.
 */
package order.details;

public final class LocationPermissionRequest implements OrderDetailsEvent {
    public static final LocationPermissionRequest INSTANCE = new LocationPermissionRequest();
}
