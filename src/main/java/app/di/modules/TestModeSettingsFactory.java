/*
 * Builds the test-mode settings use case from a pair: the test-mode data store opened against the
 * application context, and a value built from the key test_mode_enabled. Invoke throws
 * IllegalStateException when the push configuration has not been loaded.
 */
package app.di.modules;

import android.content.Context;

import app.diagnostics.PushConfig;
import holder.FieldPair;
import usecase.TestModeSettingsUseCase;

public final class TestModeSettingsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TestModeSettingsFactory INSTANCE = new TestModeSettingsFactory(0);

    @Override
    public final Object invoke() {
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        // Index 2 in ServiceLocator.delegates goes with the test-mode store.
        w1.j_2 dataStore = (w1.j_2) ServiceLocator.testModeDataStore.a(applicationContext, ServiceLocator.delegates[2]);
        FieldPair settings = new FieldPair();
        settings.first = dataStore;
        // The store and the value built from the string key travel together as the pair's first
        // and second fields.
        settings.second = r7.a_2.a("test_mode_enabled");
        return new TestModeSettingsUseCase(settings);
    }

    public TestModeSettingsFactory(int arity) {
        super(arity);
    }
}
