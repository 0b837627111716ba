package ticketdetails;

import app.navigation.DeepLinkHandler;
import competitionanalytics.CompetitionAnalytics;
import app.competition.CompetitionConditionsViewModel;
import app.registration.CompetitionRegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import app.function.UnaryFunction;

/**
 * One function object stands for many single-argument method references. The referenceId chooses
 * the receiver type, the method metadata and the branch that invoke runs, so one id must mean the
 * same target in ownerOf, nameOf, signatureOf, invoke and the helper it calls. A new id has to be
 * added to all of them.
 */
public final class CallbackReference extends FunctionReferenceImpl implements UnaryFunction {
    /**
     * Fixed at construction. Every branch casts receiver to the class that ownerOf gives for this
     * id, so a receiver of another type fails with ClassCastException when invoked.
     */
    private final int referenceId;

    public CallbackReference(int referenceId, Object receiver) {
        // Arity 1 matches Function1. The owner, name and signature are the metadata Kotlin keeps
        // for the reference's equality, string form and reflection. They are computed from the id
        // before the field below is set, which is why they come from static lookups.
        super(1, receiver, ownerOf(referenceId), nameOf(referenceId), signatureOf(referenceId), 0);
        this.referenceId = referenceId;
    }

    private static Class<?> ownerOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return CompetitionConditionsViewModel.class;
            case 4:
                return CompetitionRegistrationViewModel.class;
            default:
                return TicketDetailsFragment.class;
        }
    }

    private static String nameOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return "onLinkClicked";
            case 4:
                return "onLinkClicked";
            default:
                return "openLink";
        }
    }

    private static String signatureOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return "onLinkClicked(Ljava/lang/String;)V";
            case 4:
                return "onLinkClicked(Ljava/lang/String;)V";
            default:
                return "openLink(Ljava/lang/String;)V";
        }
    }

    /**
     * Ids 3 and 4 log an analytics event and then open the value as a deeplink. Ids 0–2, 19, 20
     * and 22 stand in ExternalCallbackReference.
     */
    public final void handleString(String value) {
        // Sent as the "__version" parameter of the competition events and not used otherwise.
        Integer version = 2;
        switch (this.referenceId) {
            case 3: {
                CompetitionConditionsViewModel viewModel = (CompetitionConditionsViewModel) this.receiver;
                CompetitionAnalytics factory = viewModel.competitionAnalytics.competition;
                // The event is built, given its parameters and handed to the consumer before
                // navigation starts, so it is recorded even if the route opens another screen.
                Object event = factory.createEvent.invoke("conditions.details.tap", null);
                factory.addParameter.invoke(event, "__project", "exampleapp.feature.competition");
                factory.addParameter.invoke(event, "__version", version);
                factory.addParameter.invoke(event, "__codegen_version", "0.0.1");
                factory.eventConsumer.invoke(event);
                ((DeepLinkHandler) viewModel.deeplinkNavigator).handleDeepLink(value, () -> Unit.INSTANCE);
                return;
            }
            case 4: {
                CompetitionRegistrationViewModel viewModel = (CompetitionRegistrationViewModel) this.receiver;
                CompetitionAnalytics factory = viewModel.competitionAnalytics.competition;
                Object event = factory.createEvent.invoke("registration.conditions.tap", null);
                factory.addParameter.invoke(event, "__project", "exampleapp.feature.competition");
                factory.addParameter.invoke(event, "__version", version);
                factory.addParameter.invoke(event, "__codegen_version", "0.0.1");
                factory.eventConsumer.invoke(event);
                ((DeepLinkHandler) viewModel.deeplinkNavigator).handleDeepLink(value, () -> Unit.INSTANCE);
                return;
            }
        }
    }

    /**
     * Returns Unit. The argument is cast to the type in the id's signature, so passing anything
     * else throws. Ids 0 to 2 and 5 to 27 stand, unchanged, in ExternalCallbackReference.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.referenceId) {
            case 3:
                handleString((String) argument);
                return unit;
            case 4:
                handleString((String) argument);
                return unit;
        }
        // The other ids stand, unchanged, in ExternalCallbackReference.
        return unit;
    }
}
