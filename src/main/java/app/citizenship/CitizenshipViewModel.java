/*
 * Holds the citizenship step of user identification. Its state flow starts with an empty country
 * list, the citizenship step's limits and a false flag. The country list and the default and
 * selected countries are kept as mutable fields. Each UI callback hands one work object to
 * CoroutineFlowUtils.intent with true. The country and close taps post side effects, while the
 * search result and the continue tap pass objects that hold this view model and so can read and
 * change its fields.
 */
package app.citizenship;

import android.os.Bundle;

import h5.x0_2;

import java.util.List;

import app.company.model.ChannelViewModel;
import contractor.ContractorInfoMapper;
import app.identity2.ApiGateway;
import app.payment3.CoroutineFlowUtils;
import limits.LimitsDataSource;
import hk.b_2;
import jk.m_2;
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;
import kotlin.collections.CollectionsKt;

public final class CitizenshipViewModel extends ChannelViewModel implements b_2 {
    public final ApiGateway router;

    public final ContractorInfoMapper navigator;

    public final m_2 stateFlow;

    public List countries;

    public CountryModel defaultCountry;

    public CountryModel selectedCountry;

    public CitizenshipViewModel(ApiGateway router, ContractorInfoMapper navigator, LimitsDataSource limitsDataSource) {
        this.router = router;
        this.navigator = navigator;

        // ClosingRequestCoroutine gets this view model and a null second argument, and a() returns
        // the resulting flow.
        stateFlow = x0_2.e(this,
                new IdentificationCitizenshipState(CollectionsKt.emptyList(), LimitsDataSource.forStep(IdentificationStep.CITIZENSHIP), false),
                new ClosingRequestCoroutine(this, null), 2);
        // Starts as an empty list rather than null, so code that reads it before any countries
        // arrive sees no items.
        countries = CollectionsKt.emptyList();
    }

    @Override
    public final m_2 a() {
        return stateFlow;
    }

    /** A tap on a country row opens the country search. */
    public final void onCountryClick() {
        CoroutineFlowUtils.intent(this, true, new PostCitizenshipEffect(NavigatedToCountrySearch.INSTANCE));
    }

    /** The country search's pick, as its fragment result gives it. */
    public final void onCountrySearchFragmentResult(Bundle result) {
        CoroutineFlowUtils.intent(this, true, new CountryChosenIntent(this, result));
    }

    public final void onCloseClick() {
        CoroutineFlowUtils.intent(this, true, new PostCitizenshipEffect(IdentificationClosingRequested.INSTANCE));
    }

    public final void userClickedOnContinue() {
        CoroutineFlowUtils.intent(this, true, new ContinueIntent(this));
    }
}
