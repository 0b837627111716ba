/*
 * Runs one of two profile actions when invoked with no arguments, chosen by the variant fixed at
 * construction. Variant 0 first reports a "profile.logout.tap" analytics event through the tracker
 * held by the view model's analytics holder. It then hands a LogoutContinuation to
 * CoroutineFlowUtils.collectFromSource. Every other variant only hands over a RefreshContinuation.
 * Both paths read the view model from the fragment at call time, not at construction.
 */
package app.profile.ui;

import app.dispatch2.TaxiDispatchConfig;
import app.dispatch3.DispatchConfig;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.payment3.CoroutineFlowUtils;
import app.profile.analytics.AnalyticsHolder;
import app.support.AppUtilsKt;
import kotlin.Unit;

import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;

public final class LogoutAction extends Lambda implements NullaryFunction {

    /**
     * Selects the branch in perform: 0 runs logout, and any other value runs refresh.
     */
    public final int variant;
    public final ProfileFragment fragment;

    public LogoutAction(ProfileFragment profileFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = profileFragment;
    }

    public final void perform() {
        switch (this.variant) {
            case 0: {
                ProfileViewModel viewModel = this.fragment.getViewModel();
                AnalyticsHolder analytics = (AnalyticsHolder) viewModel.profileAnalytics;
                int type = analytics.type;
                Integer version = 2;
                Object tracker = analytics.tracker;
                // Report the logout tap through whichever tracker the holder carries
                switch (type) {
                    // Type 0 requires the tracker to be a TaxiDispatchConfig and tags the event
                    // with the cab project name; a tracker of another class here fails the cast
                    // with ClassCastException.
                    case 0: {
                        TaxiDispatchConfig config = (TaxiDispatchConfig) tracker;
                        // getClass throws NullPointerException when the tracker is null, so a
                        // missing tracker fails before any event is built.
                        config.getClass();
                        BinaryFunction createEvent = config.binaryFn;
                        AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                        TernaryFunction addParameter = config.ternaryFn;
                        AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                        UnaryFunction eventConsumer = config.unaryFn;
                        AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                        // The event is created first, given its three parameters, and only then
                        // passed to the consumer, so the consumer always receives a fully tagged
                        // event.
                        Object event = createEvent.invoke("profile.logout.tap", null);
                        addParameter.apply(event, "__project", "examplecab.feature.profile");
                        addParameter.apply(event, "__version", version);
                        addParameter.apply(event, "__codegen_version", "0.0.1");
                        eventConsumer.invoke(event);
                        break;
                    }
                    default: {
                        // Any non-zero type expects a DispatchConfig, and this branch differs from
                        // the one above only in the project name it attaches.
                        DispatchConfig config = (DispatchConfig) tracker;
                        config.getClass();
                        BinaryFunction createEvent = config.binaryFn;
                        AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                        TernaryFunction addParameter = config.ternaryFn;
                        AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                        UnaryFunction eventConsumer = config.unaryFn;
                        AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                        Object event = createEvent.invoke("profile.logout.tap", null);
                        addParameter.apply(event, "__project", "examplejobs.feature.profile");
                        addParameter.apply(event, "__version", version);
                        addParameter.apply(event, "__codegen_version", "0.0.1");
                        eventConsumer.invoke(event);
                        break;
                    }
                }
                // The logout continuation is started only after the analytics event has been
                // handed to the consumer.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new LogoutContinuation(viewModel, null));
                return;
            }
            default: {
                ProfileViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new RefreshContinuation(viewModel, null));
                return;
            }
        }
    }

    /**
     * Every variant runs perform, and Unit.INSTANCE is returned because invoke returns an Object.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                perform();
                break;
            default:
                perform();
                break;
        }
        return Unit.INSTANCE;
    }
}
