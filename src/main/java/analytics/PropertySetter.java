/*
 * Acts as a four-argument function that routes a key/value pair to analytics.applyToTrackers. A
 * true fourth argument selects TrackerAction.SET_PROPERTY, false selects SET_SETTING, and a null
 * one throws NullPointerException on unboxing.
 */
package analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PropertySetter extends Lambda implements Function4 {
    public final Analytics analytics;

    public PropertySetter(Analytics analytics) {
        super(4);
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object key, Object value, Object str, Object bool) {
        String k = (String) key;
        boolean z = (Boolean) bool;
        Analytics analytics = this.analytics;
        if (z) {
            analytics.applyToTrackers(k, value, TrackerAction.SET_PROPERTY);
        } else {
            analytics.applyToTrackers(k, value, TrackerAction.SET_SETTING);
        }
        return Unit.INSTANCE;
    }
}
