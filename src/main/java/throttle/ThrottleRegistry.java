/*
 * Latest ServiceConfig plus registered listeners, guarded by the registry's monitor in
 * ThrottleHolder.
 */
package throttle;

import java.util.ArrayList;

public final class ThrottleRegistry {
    public ServiceConfig config;
    public final ArrayList listeners;

    public ThrottleRegistry() {
        this.listeners = new ArrayList();
    }
}
