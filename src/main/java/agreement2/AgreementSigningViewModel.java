/*
 * Keeps the agreement signing screen's state and the data to sign with, and turns UI actions into
 * coroutine updates. The state flow starts from an empty state and is created together with a
 * LoadTermsCoroutine, which starts the loading flow. The entered fields code, value and signDate
 * are seeded from the optional navigation input. The setter and send methods launch their updates
 * through CoroutineFlowUtils.collectFromSource.
 */
package agreement2;

import analytics.AgreementAnalytics;
import kotlin.Unit;
import http.ConfigBuilder;
import kotlin.coroutines.Continuation;
import app.payment3.CoroutineFlowUtils;
import app.context.StateResolver;
import lazies.Lazies;
import lists.EmptyList;
import app.settings.NavigatorHolder;
import profile.ProfileData;
import reducers.ScreenStateReducer;
import repository.AgreementRepository;
import kotlinx.coroutines.flow.StateFlow;
import storage.AgreementStorage;
import storageimpl.AgreementStorageImpl;
import app.support.AppUtilsKt;
import app.company.model.ChannelViewModel;

import java.time.LocalDate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;

public final class AgreementSigningViewModel extends ChannelViewModel implements NavigatorHolder {
    public final CompanyModel company;

    public final ConfigBuilder safeProxy;

    public final AgreementModel agreement;

    public final AgreementStorage agreementStorage;

    public final AgreementAnalytics agreementAnalytics;

    public final AgreementRepository signChannel;

    public final StateFlow state;

    /**
     * Seeded from the input's email. It stays empty when either the input or its email is null.
     */
    public String code;

    /**
     * Seeded the same way from the input's passport number.
     */
    public String value;

    /**
     * The passport issue date from the input. It stays null when there is no input.
     */
    public LocalDate signDate;

    public final AgreementSigningInput agreementSigningInput;

    public ProfileData profileData;

    public AgreementSigningViewModel(AgreementSigningInput agreementSigningInput2, CompanyModel company2, AgreementModel agreement2, ConfigBuilder safeProxy2, AgreementRepository signChannel2, AgreementStorageImpl agreementStorage2, AgreementAnalytics agreementAnalytics2) {
        AppUtilsKt.checkNotNullParameter(agreementAnalytics2, "agreementAnalytics");
        this.agreementSigningInput = agreementSigningInput2;
        this.company = company2;
        this.agreement = agreement2;
        this.safeProxy = safeProxy2;
        this.signChannel = signChannel2;
        this.agreementStorage = agreementStorage2;
        this.agreementAnalytics = agreementAnalytics2;
        // An empty item list, all flags false, LoadingState.EMPTY and an empty link, which passes
        // the constructor's null checks.
        AgreementSigningState initialState = new AgreementSigningState(EmptyList.INSTANCE, false, false, false, LoadingState.EMPTY, "");
        this.state = Lazies.stateIn(this, initialState, new LoadTermsCoroutine(this, null), 2);
        String email = agreementSigningInput2 != null ? agreementSigningInput2.getEmail() : null;
        this.code = email == null ? "" : email;
        String passportNumber = agreementSigningInput2 != null ? agreementSigningInput2.getPassportNumber() : null;
        this.value = passportNumber == null ? "" : passportNumber;
        this.signDate = agreementSigningInput2 != null ? agreementSigningInput2.getPassportIssueDate() : null;
    }

    /**
     * Applies a ScreenStateReducer with id 9, bound to this view model, to the intent. It returns
     * the suspension marker when the reduction suspends, and Unit when it finishes at once.
     */
    public static final Object access$dispatchIntent(AgreementSigningViewModel $this, StateResolver intent, Continuation $completion) {
        Object result = CoroutineFlowUtils.reduce(intent, new ScreenStateReducer(9, $this), $completion);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /** The terms switch: signing is enabled only while the terms are accepted. */
    public final void setAcceptedTerms(boolean accepted) {
        CoroutineFlowUtils.collectFromSource(this, true, new AgreementTermsUpdate(accepted));
    }

    /** The sign button: signs the agreement with the data entered (SendAgreementCoroutine). */
    public final void sendAgreement() {
        CoroutineFlowUtils.collectFromSource(this, true, new SendAgreementCoroutine(this));
    }

    @Override
    public StateFlow getNavigator() {
        return this.state;
    }
}
