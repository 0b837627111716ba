/*
 * Reacts to a fragment result on the statement details screen by launching a
 * DelayedUpdateContinuation coroutine on the fragment's view model. invoke receives the request
 * key and the bundle, hands them to onResult in swapped order and returns Unit. Both variants run
 * identical bodies, so the variant value does not change behaviour.
 */
package app.statements.details;

import android.os.Bundle;

import app.documents.state.DelayedUpdateContinuation;
import app.documents.state.StatementAttachmentViewModel;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.payment3.CoroutineFlowUtils;

import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultListener extends Lambda implements BinaryFunction {
    // Selects which listener body runs.
    public final int variant;
    /**
     * getViewModel is called on this fragment on every result rather than cached, so each call
     * uses the view model current at that moment.
     */
    public final StatementDetailsFragment fragment;

    public FragmentResultListener(StatementDetailsFragment statementDetailsFragment, int i) {
        super(2);
        this.variant = i;
        this.fragment = statementDetailsFragment;
    }

    /**
     * Takes the bundle first and the key second, the reverse of invoke's argument order.
     */
    public final void onResult(Bundle bundle, String requestKey) {
        int variant = this.variant;
        StatementDetailsFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // Both arguments are only null-checked, so their contents have no effect on
                    // what is launched.
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    StatementAttachmentViewModel viewModel = fragment.getViewModel();
                    // Starts the update with launch's flag set to true and discards the result, so
                    // nothing waits on it here.
                    CoroutineFlowUtils.launch(viewModel, true, new DelayedUpdateContinuation(viewModel, null));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    StatementAttachmentViewModel viewModel = fragment.getViewModel();
                    CoroutineFlowUtils.launch(viewModel, true, new DelayedUpdateContinuation(viewModel, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The key arrives first and the bundle second, and a wrong type in either slot
                    // throws ClassCastException at these casts.
                    String requestKey = (String) o;
                    onResult((Bundle) o1, requestKey);
                    return unit;
                }
            default:
                {
                    String requestKey = (String) o;
                    onResult((Bundle) o1, requestKey);
                    return unit;
                }
        }
    }
}
