/*
 * No-argument callback bound to a RateManagerFragment whose kind chooses the action: 0 submits the
 * rating through the view model, 1 cancels the fragment's dialog, 2 builds a RateManagerViewModel,
 * and any other value returns a LazyProvider wrapping a kind-2 instance. Kinds 0 and 1 return
 * Unit, while 2 and above return the created object.
 */
package app.ratemanager.ui;

import android.app.Dialog;
import android.os.Bundle;

import app.di2.FeatureComponent2;
import app.di2.RateManagerAssistedFactory;

import app.feedback.RateManagerViewModel;
import app.feedback.RatingSubmitLambda;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;

import app.support.AppUtilsKt;

import app.company.model.LazyProvider;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

public final class RateManagerLambda extends Lambda implements NullaryFunction {
    public final int kind;
    public final RateManagerFragment fragment;

    public RateManagerLambda(RateManagerFragment rateManagerFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = rateManagerFragment;
    }

    /**
     * Any kind except 0 reaches the dialog branch, but invoke only calls this for kinds 0 and 1.
     */
    public final void execute() {
        int i = this.kind;
        RateManagerFragment rateManagerFragment = this.fragment;
        switch (i) {
            case 0:
                RateManagerViewModel rateManagerViewModel = rateManagerFragment.getViewModel();
                rateManagerViewModel.getClass();
                // Runs RatingSubmitLambda against the view model through
                // CoroutineFlowUtils.collectFromSource with the flag set to true.
                CoroutineFlowUtils.collectFromSource(rateManagerViewModel, true, new RatingSubmitLambda(rateManagerViewModel));
                break;
            default:
                Dialog dialog = rateManagerFragment.getDialog();
                // With no dialog there is nothing to cancel, and the call returns quietly.
                if (dialog != null) {
                    dialog.cancel();
                    break;
                }
                break;
        }
    }

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        RateManagerFragment rateManagerFragment = this.fragment;
        switch (i) {
            case 0:
                execute();
                break;
            case 1:
                execute();
                break;
            case 2:
                RateManagerAssistedFactory assistedFactory = rateManagerFragment.viewModelFactory;
                // viewModelFactory is set by HiltFragmentBase.injectIfNecessary; calling this
                // before injection reaches the uninitialized-property error.
                if (assistedFactory == null) {
                    AppUtilsKt.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                Bundle arguments = rateManagerFragment.T();
                String string = arguments.getString("ticketId");
                // A missing ticketId argument gives an empty ticket id rather than null.
                RateManagerViewModel rateManagerViewModel = new RateManagerViewModel(string == null ? "" : string, FeatureComponent2.createCacheService(assistedFactory.component.featureModule));
                return rateManagerViewModel;
            default:
                // Wraps a new kind-2 lambda for the same fragment in a LazyProvider, so each call
                // here makes a fresh provider.
                RateManagerLambda viewModelCreator = new RateManagerLambda(rateManagerFragment, 2);
                return new LazyProvider(viewModelCreator);
        }
        return Unit.INSTANCE;
    }
}
