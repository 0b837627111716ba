/*
 * Immutable pair of configuration timestamps with value-based equality, hashing and text form.
 */
package throttle;

import unnamed.TextHelpers;

public final class ServiceConfig {
    public final long initialConfigTime;
    public final long lastUpdateConfigTime;

    public ServiceConfig(long initialConfigTime, long lastUpdateConfigTime) {
        this.initialConfigTime = initialConfigTime;
        this.lastUpdateConfigTime = lastUpdateConfigTime;
    }

    @Override
    public final boolean equals(Object o) {
        // Two configurations are equal only when both timestamps match exactly.
        return this == o || o instanceof ServiceConfig && this.initialConfigTime == ((ServiceConfig)o).initialConfigTime && this.lastUpdateConfigTime == ((ServiceConfig)o).lastUpdateConfigTime;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, then combined with
        // multiplier 31. For example, times 1 and 2 hash to 1*31+2=33.
        return (int)(this.initialConfigTime ^ this.initialConfigTime >>> 32) * 0x1F + (int)(this.lastUpdateConfigTime ^ this.lastUpdateConfigTime >>> 0x20);
    }

    @Override
    public final String toString() {
        // Renders as UtilityServiceConfiguration(initialConfigTime=…, lastUpdateConfigTime=…).
        return TextHelpers.appendLong(new StringBuilder("UtilityServiceConfiguration(initialConfigTime=").append(this.initialConfigTime).append(", lastUpdateConfigTime="), this.lastUpdateConfigTime, ")");
    }
}
