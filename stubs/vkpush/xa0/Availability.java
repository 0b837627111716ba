/*
 * Stand-in for the VK push SDK (no registry serves it): whether push delivery through the RuStore
 * app can be used on this device.
 */
package xa0;

public final class Availability {
    public static final Availability AVAILABLE = new Availability(null);

    public final String reason;

    private Availability(String reason) {
        this.reason = reason;
    }

    public static Availability unavailable(String reason) {
        return new Availability(reason);
    }
}
