/*
 * Supplies a new EmptyAnalyticsSender on each invoke with no dependency on the push configuration,
 * so it works before that configuration is loaded.
 */
package app.di.modules;

import com.vk.push.common.analytics.EmptyAnalyticsSender;

public final class EmptyAnalyticsSenderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAnalyticsSenderFactory INSTANCE = new EmptyAnalyticsSenderFactory(0);

    @Override
    public final Object invoke() {
        return new EmptyAnalyticsSender();
    }

    public EmptyAnalyticsSenderFactory(int arity) {
        super(arity);
    }
}
