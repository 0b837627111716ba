/*
 * Process-wide holder for a lazily created ThrottleRegistry and a ThrottleTimer. updateConfig
 * stores a new ServiceConfig in the registry and pushes its timestamps into every registered
 * controller's state.
 */
package throttle;

import java.util.ArrayList;

import lazy.LazyValue;

public final class ThrottleHolder {
    public static volatile ThrottleHolder instance;
    public final LazyValue lazyState;
    public final ThrottleTimer throttle;

    static {
        ThrottleHolder.instance = new ThrottleHolder();
    }

    public ThrottleHolder() {
        this.lazyState = new LazyValue(StateSupplier.instance);
        this.throttle = new ThrottleTimer();
    }

    public final void updateConfig(ServiceConfig serviceConfig) {
        ArrayList listeners;
        ThrottleRegistry registry = (ThrottleRegistry)this.lazyState.getValue();
        // The listener list is copied under the registry's monitor so the loop below runs without
        // holding the lock.
        synchronized(registry) {
            registry.config = serviceConfig;
            listeners = new ArrayList(((ThrottleRegistry)registry).listeners);
        }
        // Every listener is cast to ThrottleController, so the registry must hold only
        // controllers.
        for(Object listener: listeners) {
            ThrottleController controller = (ThrottleController)listener;
            long initialConfigTime = serviceConfig.initialConfigTime;
            controller.state.getClass();
            controller.state.initialConfigTime = initialConfigTime;
            controller.state.lastUpdateTime = serviceConfig.lastUpdateConfigTime;
        }
    }
}
