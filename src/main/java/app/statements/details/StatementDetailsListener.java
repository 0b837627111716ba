/*
 * Connects the statement details fragment to two Android callbacks: a swipe-to-refresh gesture and
 * a fragment result. A refresh cancels any refresh job the view model still holds and stores the
 * new one in refreshJob, so each swipe supersedes the previous refresh. A fragment result launches
 * a SignDocumentLoader coroutine with launch's flag set to false.
 */
package app.statements.details;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.Job;
import app.documents.state.SignDocumentLoader;
import app.documents.state.StatementAttachmentViewModel;
import app.documents.state.StatementRefreshJob;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;

import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StatementDetailsListener implements SwipeRefreshLayout.OnRefreshListener,
        androidx.fragment.app.FragmentResultListener {
    public final StatementDetailsFragment fragment;

    public StatementDetailsListener(StatementDetailsFragment statementDetailsFragment) {
        this.fragment = statementDetailsFragment;
    }

    // Cancels a running refresh and starts a new one.
    @Override
    public final void onRefresh() {
        KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
        StatementDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StatementAttachmentViewModel viewModel = fragment.getViewModel();
        // refreshJob is state kept on the view model, and the null check covers the case where no
        // refresh has been stored yet.
        Job job = viewModel.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // Storing the returned Job lets the next swipe cancel this one; only refreshes started
        // here are tracked.
        viewModel.refreshJob = CoroutineFlowUtils.launch(viewModel, true, new StatementRefreshJob(viewModel, null));
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        KProperty[] delegatedProperties = StatementDetailsFragment.delegatedProperties;
        StatementDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The key and the bundle are only null-checked and do not affect the load.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        StatementAttachmentViewModel viewModel = fragment.getViewModel();
        // Unlike the refresh, this job is not stored, so each result starts its own load. The flag
        // passed to launch is false here but true for refreshes.
        CoroutineFlowUtils.launch(viewModel, false, new SignDocumentLoader(viewModel, null));
    }
}
