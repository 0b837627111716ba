/*
 * Forwards each rating-bar change to the fragment's view model: the new rating f is captured in a
 * ValueLambda and run through CoroutineFlowUtils.collectFromSource with the flag set to true.
 */
package app.ratemanager.ui;

import android.widget.RatingBar;

import app.feedback.RateManagerViewModel;
import app.feedback.ValueLambda;

import app.payment3.CoroutineFlowUtils;

import kotlin.reflect.KProperty;

import app.support.AppUtilsKt;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateManagerFragment fragment;

    public RatingChangeListener(RateManagerFragment rateManagerFragment) {
        this.fragment = rateManagerFragment;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        KProperty[] kPropertyArr = RateManagerFragment.delegatedProperties;
        RateManagerFragment rateManagerFragment = this.fragment;
        // Fails fast if the listener was built without a fragment, before the view model is
        // requested.
        AppUtilsKt.checkNotNullParameter(rateManagerFragment, "this$0");
        RateManagerViewModel rateManagerViewModel = rateManagerFragment.getViewModel();
        rateManagerViewModel.getClass();
        // The float from the RatingBar is passed as it is, without rounding to whole stars.
        CoroutineFlowUtils.collectFromSource(rateManagerViewModel, true, new ValueLambda(f));
    }
}
