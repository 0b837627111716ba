/*
 * Builds a crash sender from the crash reporter held by the service locator and the shared logger.
 */
package app.di.modules;

import com.vk.push.common.Logger;
import com.vk.push.core.data.repository.CrashSenderImpl;

import crash.CrashReporter;

public final class CrashSenderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CrashSenderFactory INSTANCE = new CrashSenderFactory(0);

    @Override
    public final Object invoke() {
        // The holder's value must be a CrashReporter, or the cast throws ClassCastException.
        CrashReporter value = (CrashReporter) ServiceLocator.crashSenderHolder.getValue();
        Logger logger = ServiceLocator.logger;
        return new CrashSenderImpl(value, logger);
    }

    public CrashSenderFactory(int arity) {
        super(arity);
    }
}
