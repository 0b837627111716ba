/*
 * Wraps one of several zero-argument actions for the act details fragment in a Kotlin lambda, with
 * the action chosen by the index given at construction. invoke dispatches on that index. Index 0
 * starts signing and index 2 starts an archive download, both through runAction. Index 1 reports
 * the content layout's measured width. Any other index builds a DispatchFactory around the
 * ActModel stored under "act".
 */
package actdetails;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;

import app.storage3.DispatchTask;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import providers.DispatchFactory;

import reducers.ActDetailsViewModel;
import reducers.DownloadArchiveAction;
import reducers.SignDocumentAction;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;

public final class ActDetailsCallback extends Lambda implements NullaryFunction {

    public final int index;
    public final ActDetailsFragment fragment;

    public ActDetailsCallback(ActDetailsFragment actDetailsFragment, int i8) {
        super(0);
        this.index = i8;
        this.fragment = actDetailsFragment;
    }

    /**
     * Only invoke calls this, and only for index 0 or 2, so the default branch serves index 2.
     * Each branch hands the view model, true and a newly created action object to
     * CoroutineFlowUtils.collectFromSource.
     */
    public final void runAction() {
        int i8 = this.index;
        ActDetailsFragment actDetailsFragment = this.fragment;
        switch (i8) {
            case 0:
                ActDetailsViewModel signViewModel = actDetailsFragment.getViewModel();
                signViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(signViewModel, true, new SignDocumentAction(signViewModel, null));
                return;
            default:
                ActDetailsViewModel viewModel = actDetailsFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new DownloadArchiveAction(viewModel, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i8 = this.index;
        ActDetailsFragment actDetailsFragment = this.fragment;
        switch (i8) {
            case 0:
                runAction();
                return unit;
            case 1:
                KProperty[] propertyRefArr = ActDetailsFragment.propertyDelegates;
                // Boxed because invoke must return an Object. Android reports 0 here until the
                // layout has been measured.
                return Integer.valueOf(actDetailsFragment.getViewBinding().contentLayout.getMeasuredWidth());
            case 2:
                runAction();
                return unit;
            default:
                ActModel parcelable = (ActModel) actDetailsFragment.T().getParcelable("act");
                DispatchTask dispatchTask = new DispatchTask(actDetailsFragment, 24, parcelable);
                return new DispatchFactory(dispatchTask);
        }
    }
}
