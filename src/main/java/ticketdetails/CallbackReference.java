/*
 * Wraps one of several screen callbacks as a one-argument function object chosen by an integer id.
 * The constructor derives owner class, method name and JVM signature from the id and passes them
 * with the receiver to FunctionReferenceImpl. invoke then casts the receiver and argument to fit
 * that id. Ids 3 and 4 route a string through handleString, which logs an analytics event and then
 * opens the string as a deep link. Id 13 copies passport fields into the fragment's view binding.
 */
package ticketdetails;

import app.navigation.DeepLinkHandler;
import competitionanalytics.CompetitionAnalytics;
import app.competition.CompetitionConditionsViewModel;
import app.registration.CompetitionRegistrationViewModel;
import identification.PassportDetailsBinding;
import ru.selvotec.R;
import ru.selvotec.feature_user_identification_api.domain.model.Gender;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import app.function.UnaryFunction;

/**
 * FunctionReferenceImpl supplies the reflective description of the target method from the metadata
 * given to super. Implementing UnaryFunction lets callers hold this as a plain one-argument
 * callback.
 */
public final class CallbackReference extends FunctionReferenceImpl implements UnaryFunction {
    /**
     * Selects both the metadata passed to super and the branch taken in invoke and handleString.
     * It is final, so the two cannot drift apart after construction.
     */
    private final int referenceId;

    public CallbackReference(int referenceId, Object receiver) {
        // Arity 1 matches invoke's single argument. The helpers are static because they run before
        // the instance exists, and their cases must agree with the ids invoke handles.
        super(1, receiver, ownerOf(referenceId), nameOf(referenceId), signatureOf(referenceId), 0);
        this.referenceId = referenceId;
    }

    /**
     * Any id other than 3, 4 or 13 falls to the default. An unrecognised id therefore still gets
     * TicketDetailsFragment metadata rather than failing here.
     */
    private static Class<?> ownerOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return CompetitionConditionsViewModel.class;
            case 4:
                return CompetitionRegistrationViewModel.class;
            case 13:
                return PassportDetailsFragment.class;
            default:
                return TicketDetailsFragment.class;
        }
    }

    /**
     * Follows ownerOf case for case. Ids 3 and 4 share a method name but differ by owner class.
     */
    private static String nameOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return "onLinkClicked";
            case 4:
                return "onLinkClicked";
            case 13:
                return "fillPassport";
            default:
                return "openLink";
        }
    }

    /**
     * These are JVM method descriptors: ids 3, 4 and the default take a String, id 13 takes a
     * Passport, and all return void.
     */
    private static String signatureOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return "onLinkClicked(Ljava/lang/String;)V";
            case 4:
                return "onLinkClicked(Ljava/lang/String;)V";
            case 13:
                return "fillPassport(Lru/selvotec/feature_user_identification_api/domain/model/Passport;)V";
            default:
                return "openLink(Ljava/lang/String;)V";
        }
    }

    /**
     * Ids 3 and 4 log an analytics event and then open the value as a deeplink. Ids 0–2, 19, 20
     * and 22 stand in ExternalCallbackReference.
     */
    public final void handleString(String value) {
        // Boxed once, so both branches pass the same Integer object as the version parameter.
        Integer version = 2;
        switch (this.referenceId) {
            case 3: {
                CompetitionConditionsViewModel viewModel = (CompetitionConditionsViewModel) this.receiver;
                CompetitionAnalytics factory = viewModel.competitionAnalytics.competition;
                // Creating the event, adding the three parameters and handing it to eventConsumer
                // run in this order. The event is complete before it is consumed, and it is logged
                // before the deep link is handled.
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
                // Same sequence as id 3, differing only in the receiver type and the event name.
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
     * else throws. Ids 0 to 2, 5 to 12 and 14 to 27 stand in ExternalCallbackReference.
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
            case 13: {
                // The casts come before any binding call, so a wrong argument or receiver type
                // throws ClassCastException with no row changed.
                Passport passport = (Passport) argument;
                PassportDetailsFragment fragment = (PassportDetailsFragment) this.receiver;
                // Each setValue below fills one row from the matching Passport getter.
                PassportDetailsBinding binding = fragment.getViewBinding();
                // A null value hides its row (TitledTextView.setValue).
                binding.owner.setValue(passport.getOwnerFullname());
                binding.birthDate.setValue(passport.getDateOfBirth());
                binding.number.setValue(passport.getNumber());
                binding.issueDate.setValue(passport.getDateOfIssue());
                binding.departmentCode.setValue(passport.getDepartamentCode());
                binding.country.setValue(passport.getCountry());
                Gender gender = passport.getGender();
                // Stays null when gender is null or is any constant other than MALE or FEMALE.
                // Those cases reach the gender row as null.
                String genderText = null;
                if (gender != null) {
                    switch (gender) {
                        case MALE:
                            genderText = fragment.getString(R.string.passport_details_user_identification_male);
                            break;
                        case FEMALE:
                            genderText = fragment.getString(R.string.passport_details_user_identification_female);
                            break;
                        default:
                            break;
                    }
                }
                binding.gender.setValue(genderText);
                // Returns the same Unit as every other path, so callers cannot tell from the
                // result which branch ran.
                return unit;
            }
        }
        // The other ids stand in ExternalCallbackReference.
        return unit;
    }
}
