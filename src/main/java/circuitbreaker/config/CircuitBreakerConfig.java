/*
 * Holds circuit breaker settings in an encrypted preference file, with one delegate per setting
 * and a built-in default for each. Each getter asks its delegate for the value, passing this
 * object and the KProperty at the matching slot of the static properties array, and then unboxes
 * the result. The array order must stay in step with the getters: slot 0 is the enabled flag, and
 * slots 1 to 5 are the integer settings in declaration order.
 */
package circuitbreaker.config;

import android.content.Context;

import app.preferences.EncryptedPreferences;
import app.preferences.PreferenceDelegate;
import app.preferences.PreferenceStore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

public final class CircuitBreakerConfig extends EncryptedPreferences{
    /**
     * Defaults used when nothing is stored: true for the enabled flag, then 50, 60, 300, 10 and 10
     * for the integer settings below, in field order.
     */
    public final PreferenceDelegate circuitBreakerEnabled = PreferenceStore.booleanProperty(this, true);
    public final PreferenceDelegate failureRateThreshold = PreferenceStore.intProperty(this, 50);
    public final PreferenceDelegate waitDurationInOpenState = PreferenceStore.intProperty(this, 60);
    public final PreferenceDelegate slidingWindowInterval = PreferenceStore.intProperty(this, 300);
    public final PreferenceDelegate minimumNumberOfCalls = PreferenceStore.intProperty(this, 10);
    public final PreferenceDelegate permittedNumberOfCallsInHalfOpenState = PreferenceStore.intProperty(this, 10);

    public static final KProperty[] properties;

    static{
        KProperty[] ref = new KProperty[6];
        PropertyReference1Impl ref1 = new PropertyReference1Impl(CircuitBreakerConfig.class, "isCircuitBreakerEnabled", "isCircuitBreakerEnabled()Z", 0);
        ref[0] = Reflection.property1(ref1);
        ref[1] = (Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "failureRateThreshold", "getFailureRateThreshold()"+"I", 0)));
        ref[2] = (Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "waitDurationInOpenState", "getWaitDurationInOpenState()"+"I", 0)));
        ref[3] = (Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "slidingWindowInterval", "getSlidingWindowInterval()"+"I", 0)));
        ref[4] = (Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "minimumNumberOfCalls", "getMinimumNumberOfCalls()"+"I", 0)));
        ref[5] = (Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "permittedNumberOfCallsInHalfOpenState", "getPermittedNumberOfCallsInHalfOpenState()"+"I", 0)));
        properties = ref;
    }

    public CircuitBreakerConfig(Context context) {
        // Passes the preference file name and the value 1 to the EncryptedPreferences constructor.
        super(context, "CircuitBreakerConfigPrefs",1);
    }

    public final boolean isCircuitBreakerEnabled() {
        // Casts the delegate's result to Boolean and unboxes it, so the delegate must return a
        // Boolean.
        return (Boolean) circuitBreakerEnabled.getValue(this, properties[0]);
    }

    public final int getFailureRateThreshold() {
        return ((Number) failureRateThreshold.getValue(this, properties[1])).intValue();
    }

    public final int getWaitDurationInOpenState() {
        return ((Number) waitDurationInOpenState.getValue(this, properties[2])).intValue();
    }

    public final int getSlidingWindowInterval() {
        return ((Number) slidingWindowInterval.getValue(this, properties[3])).intValue();
    }

    public final int getMinimumNumberOfCalls() {
        return ((Number) minimumNumberOfCalls.getValue(this, properties[4])).intValue();
    }

    public final int getPermittedNumberOfCallsInHalfOpenState() {
        return ((Number) permittedNumberOfCallsInHalfOpenState.getValue(this, properties[5])).intValue();
    }

}
