/*
 * Applies one slice of the statement details UI state to the fragment's views, with the slice
 * chosen by variant. Variant 0 sets the loading indicators, 1 enables pull-to-refresh, 2 sets
 * adapter items, 3 and 4 set the OK and cancel buttons, and 5 sets button labels from the status.
 * Any other variant opens an attachment through the view model. invoke casts its argument to the
 * type its variant expects and always returns Unit. The fragment's binding is fetched on each call
 * rather than held.
 */
package app.statements.details;

import android.widget.FrameLayout;

import app.button.ProgressButton;
import feature.statements.attachments.StatementAttachmentsFileItem;
import app.documents.state.AttachmentUnwrapJob;
import app.documents.state.StatementAttachmentViewModel;
import app.function.UnaryFunction;
import app.hilt.HiltViewModelFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;

import java.util.List;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.OutlinedProgressButton;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StatementDetailsBinder extends Lambda implements UnaryFunction {
    // Selects which part of the UI state this binder applies.
    public final int variant;
    /**
     * Target of every update; its binding, adapter and view model are all looked up when a call
     * runs.
     */
    public final StatementDetailsFragment fragment;

    public StatementDetailsBinder(StatementDetailsFragment statementDetailsFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = statementDetailsFragment;
    }

    /**
     * Shared by variants 3 and 4: variant 3 drives the OK button and any other value the cancel
     * button. One ControlState sets three flags: LOADING gives enabled, spinner and visible;
     * DISABLED gives disabled, no spinner and visible; HIDDEN gives enabled, no spinner and
     * hidden.
     */
    public final void bindButtonState(ControlState state) {
        int variant = this.variant;
        StatementDetailsFragment fragment = this.fragment;
        switch (variant) {
            case 3:
                {
                    Intrinsics.checkNotNullParameter(state, "it");
                    KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
                    fragment.getBinding().btnStatementDetailsOk.setEnabled(state != ControlState.DISABLED);
                    fragment.getBinding().btnStatementDetailsOk.setLoading(state == ControlState.LOADING);
                    FilledProgressButton okButton = fragment.getBinding().btnStatementDetailsOk;
                    Intrinsics.checkNotNullExpressionValue(okButton, "btnStatementDetailsOk");
                    // HIDDEN still leaves the button enabled, since only DISABLED clears that
                    // flag; hiding is done by visibility alone.
                    HiltViewModelFactory.setVisible(okButton, state != ControlState.HIDDEN);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(state, "it");
                    KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
                    fragment.getBinding().btnStatementDetailsCancel.setEnabled(state != ControlState.DISABLED);
                    fragment.getBinding().btnStatementDetailsCancel.setLoading(state == ControlState.LOADING);
                    OutlinedProgressButton cancelButton = fragment.getBinding().btnStatementDetailsCancel;
                    Intrinsics.checkNotNullExpressionValue(cancelButton, "btnStatementDetailsCancel");
                    // The cancel branch follows the same enabled, loading, visible pattern on the
                    // outlined button.
                    HiltViewModelFactory.setVisible(cancelButton, state != ControlState.HIDDEN);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        StatementDetailsFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    LoadingState state = (LoadingState) o;
                    Intrinsics.checkNotNullParameter(state, "it");
                    KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
                    // At most one indicator shows. LOADING shows the full overlay, LIGHT_LOADING
                    // the light overlay and REFRESHING the swipe spinner. Any other state turns
                    // all three off.
                    FrameLayout loadingRoot = fragment.getBinding().loadingLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
                    HiltViewModelFactory.setVisible(loadingRoot, state == LoadingState.LOADING);
                    FrameLayout lightLoadingRoot = (FrameLayout) fragment.getBinding().lightLoadingLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(lightLoadingRoot, "getRoot(...)");
                    HiltViewModelFactory.setVisible(lightLoadingRoot, state == LoadingState.LIGHT_LOADING);
                    fragment.getBinding().refreshLayout.setRefreshing(state == LoadingState.REFRESHING);
                    return unit;
                }
            case 1:
                {
                    // Unboxing means a null Boolean would throw NullPointerException; false
                    // disables the pull-to-refresh gesture.
                    boolean canRefresh = (Boolean) o;
                    KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
                    fragment.getBinding().refreshLayout.setEnabled(canRefresh);
                    return unit;
                }
            case 2:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // The list goes straight to the adapter, and an empty list is passed on as is.
                    fragment.adapter.setItems(list);
                    return unit;
                }
            // Variants 3 and 4 both go through bindButtonState, which uses the same variant value
            // to pick the OK or cancel button.
            case 3:
                bindButtonState((ControlState) o);
                return unit;
            case 4:
                bindButtonState((ControlState) o);
                return unit;
            case 5:
                {
                    StatementStatusModel model = (StatementStatusModel) o;
                    Intrinsics.checkNotNullParameter(model, "it");
                    ProgressButton button;
                    int textRes;
                    // The status picks the label pair. RECEIVED and SIGNING show sign and cancel,
                    // and SIGNED and APPROVING show approve and reject. Any other status returns
                    // early and leaves both labels as they were.
                    switch (model) {
                        case STATUS_RECEIVED:
                        case STATUS_SIGNING:
                            {
                                KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
                                fragment.getBinding().btnStatementDetailsOk.setText(R.string.statement_details_sign);
                                button = fragment.getBinding().btnStatementDetailsCancel;
                                textRes = R.string.statement_details_cancel;
                                break;
                            }
                        case STATUS_SIGNED:
                        case STATUS_APPROVING:
                            {
                                KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
                                fragment.getBinding().btnStatementDetailsOk.setText(R.string.statement_details_approve);
                                button = fragment.getBinding().btnStatementDetailsCancel;
                                textRes = R.string.statement_details_reject;
                                break;
                            }
                        default:
                            return unit;
                    }
                    // Only the two label branches reach this line, and each sets button and
                    // textRes first.
                    button.setText(textRes);
                    return unit;
                }
            // Any variant not matched above takes this branch, which hands the file item to the
            // view model as an AttachmentUnwrapJob.
            default:
                {
                    StatementAttachmentsFileItem item = (StatementAttachmentsFileItem) o;
                    Intrinsics.checkNotNullParameter(item, "it");
                    StatementAttachmentViewModel viewModel = fragment.getViewModel();
                    // The launched job is not stored, so repeated calls start independent jobs.
                    CoroutineFlowUtils.launch(viewModel, true, new AttachmentUnwrapJob(item, viewModel, null));
                    return unit;
                }
        }
    }
}
