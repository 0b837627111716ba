/*
 * Mutable per-controller throttle state. It is seeded from an optional ServiceConfig, with zeros
 * when none is given, and stays uninitialized until the first accepted request.
 */
package throttle;

import loader.LoaderLock;

public final class ThrottleState {
    public final LoaderLock lock;
    public boolean initialized;
    public long initialConfigTime;
    public long lastUpdateTime;
    public long minInterval;

    public ThrottleState(ServiceConfig serviceConfig) {
        this.lock = new LoaderLock(27);
        this.initialized = false;
        this.initialConfigTime = serviceConfig == null ? 0L : serviceConfig.initialConfigTime;
        this.lastUpdateTime = serviceConfig == null ? 0L : serviceConfig.lastUpdateConfigTime;
        // Long.MAX_VALUE makes the pre-initialization interval check refuse requests unless this
        // field is lowered.
        this.minInterval = 0x7FFFFFFFFFFFFFFFL;
    }
}
