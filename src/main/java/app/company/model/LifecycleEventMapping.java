/*
 * Maps each Lifecycle.Event ordinal to a switch branch number; only ON_DESTROY is set, to 1, and
 * every other event stays 0.
 */
package app.company.model;

import androidx.lifecycle.Lifecycle;

// Branch indexes for a switch over lifecycle events.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // If the constant is missing at run time, the catch leaves its entry 0 instead of
            // failing class setup.
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
