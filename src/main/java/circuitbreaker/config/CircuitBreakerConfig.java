package circuitbreaker.config;

import android.content.Context;

import app.preferences.EncryptedPreferences;
import app.preferences.PreferenceDelegate;
import app.preferences.PreferenceStore;

import reflect.ReflectedProperty;

import kotlin.reflect.KProperty;
import runtime.ReflectionFactory;
import runtime.ReflectionHolder;

/**
 * Circuit-breaker settings kept in the encrypted "CircuitBreakerConfigPrefs" file. Each value
 * falls back to its default when nothing is stored.
 */
public final class CircuitBreakerConfig extends EncryptedPreferences{
    public final PreferenceDelegate circuitBreakerEnabled = PreferenceStore.booleanProperty(this, true);
    /**
     * The defaults are 50, 60, 300, 10 and 10. The code itself does not fix their units.
     */
    public final PreferenceDelegate failureRateThreshold = PreferenceStore.intProperty(this, 50);
    public final PreferenceDelegate waitDurationInOpenState = PreferenceStore.intProperty(this, 60);
    public final PreferenceDelegate slidingWindowInterval = PreferenceStore.intProperty(this, 300);
    public final PreferenceDelegate minimumNumberOfCalls = PreferenceStore.intProperty(this, 10);
    public final PreferenceDelegate permittedNumberOfCallsInHalfOpenState = PreferenceStore.intProperty(this, 10);

    public static final ReflectedProperty[] properties;

    static{
        // Holds one entry per delegated property, in declaration order. The size 6 must grow
        // whenever a property is added.
        ReflectedProperty[] ref = new ReflectedProperty[6];
        // The name differs from the field: this uses isCircuitBreakerEnabled with a boolean getter
        // (Z). The others use get...()I.
        KProperty ref1 = new KProperty(CircuitBreakerConfig.class, "isCircuitBreakerEnabled", "isCircuitBreakerEnabled()Z");
        ReflectionFactory reflection = ReflectionHolder.INSTANCE;
        ref[0] = ((ReflectionFactory) reflection).property1(ref1);
        ref[1] = (((ReflectionFactory)reflection).property1(new KProperty(CircuitBreakerConfig.class, "failureRateThreshold", "getFailureRateThreshold()"+"I")));
        ref[2] = (((ReflectionFactory)reflection).property1(new KProperty(CircuitBreakerConfig.class, "waitDurationInOpenState", "getWaitDurationInOpenState()"+"I")));
        ref[3] = (((ReflectionFactory)reflection).property1(new KProperty(CircuitBreakerConfig.class, "slidingWindowInterval", "getSlidingWindowInterval()"+"I")));
        ref[4] = (((ReflectionFactory)reflection).property1(new KProperty(CircuitBreakerConfig.class, "minimumNumberOfCalls", "getMinimumNumberOfCalls()"+"I")));
        ref[5] = (((ReflectionFactory)reflection).property1(new KProperty(CircuitBreakerConfig.class, "permittedNumberOfCallsInHalfOpenState", "getPermittedNumberOfCallsInHalfOpenState()"+"I")));
        properties = ref;
    }

    public CircuitBreakerConfig(Context context) {
        super(context, "CircuitBreakerConfigPrefs",1);
    }

}
