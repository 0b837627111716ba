/*
 * Holds the agreement-signing screen's state container and turns its user actions into calls on
 * CallaVoIntents, passing itself as the target. The constructor seeds the container and both
 * agreement lists with one shared empty list and an EMPTY loading state. signAgreement later reads
 * the first unsigned agreement and posts an effect that opens it.
 */
package callavo;

import analytics.AgreementAnalytics;
import app.dispatch5.ServiceHolder;
import app.company.model.ChannelViewModel;
import org.orbitmvi.orbit.Container;
import app.context.StateResolver;
import effects.SideEffects;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.settings.NavigatorHolder;
import app.mapping.PushSdkAdapter;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;
import pin.SecurityRepository;
import statefactory.Lazies;
import terms.TermsModel;
import kotlin.collections.CollectionsKt;

public final class AgreementSigningViewModel extends ChannelViewModel implements NavigatorHolder {
    public final boolean showCallaVo;
    public final CompanyModel company;
    public final ServiceHolder termsInteractor;
    public final SecurityRepository authInteractor;
    public final PushSdkAdapter pushSdkAdapter;
    public final AgreementAnalytics agreementAnalytics;
    public final Container state;
    /**
     * Both lists start empty and nothing in this class fills them, yet signAgreement needs
     * unsignedAgreements to hold at least one entry.
     */
    public List allAgreements;
    public List unsignedAgreements;

    public AgreementSigningViewModel(boolean showCallaVo, CompanyModel company, ServiceHolder termsInteractor,
            SecurityRepository authInteractor, PushSdkAdapter pushSdkAdapter, AgreementAnalytics agreementAnalytics) {
        super();
        this.showCallaVo = showCallaVo;
        this.company = company;
        this.termsInteractor = termsInteractor;
        this.authInteractor = authInteractor;
        this.pushSdkAdapter = pushSdkAdapter;
        this.agreementAnalytics = agreementAnalytics;
        // One empty list instance goes into the initial state and both fields, so all three begin
        // identical.
        List emptyList = CollectionsKt.emptyList();
        // the last argument is the mask of omitted default arguments
        state = Lazies.createStateFlow(this, new AgreementSigningState(emptyList, LoadingState.EMPTY), new PaymentViewModel(this, null), 2);
        allAgreements = emptyList;
        unsignedAgreements = emptyList;
    }

    /**
     * The NavigatorHolder role is met by handing out the same state container that the constructor
     * built.
     */
    @Override
    public final Container getNavigator() {
        return state;
    }

    /**
     * Uses only the first entry of unsignedAgreements. With none, it throws IllegalStateException
     * before posting anything; otherwise it posts an OpenAgreementSigningEffect carrying the
     * input, the company and that agreement through the effect handler.
     */
    public final Object signAgreement(StateResolver effectHandler, AgreementSigningInput input, Continuation continuation) {
        AgreementModel agreement = (AgreementModel) CollectionsKt.firstOrNull(unsignedAgreements);
        if (agreement == null) {
            throw new IllegalStateException(
                    "unsignedAgreements can not be empty after navigating to CallaVo or after signing agreement");
        }
        Object result = SideEffects.post(effectHandler, new OpenAgreementSigningEffect(input, company, agreement), continuation);
        // If posting suspended, the marker is passed up so the coroutine resumes later; a direct
        // completion ends with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Loads the documents again (the screen's pull, and the agreement signing screen's result). */
    public final void initialize() {
        CallaVoIntents.initialize(this);
    }

    /** Back, from the toolbar's arrow or the system. */
    public final void loadTerms() {
        CallaVoIntents.back(this);
    }

    public final void openTerm(TermsModel term) {
        CallaVoIntents.openTerm(this, term);
    }

    /** The accept button: every document of the company is accepted. */
    public final void sendClientAgreementSigningAccept() {
        CallaVoIntents.accept(this);
    }

    /** The sign-out that the user confirmed in the dialog. */
    public final void logout() {
        CallaVoIntents.logout(this);
    }
}
