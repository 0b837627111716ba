/*
 * One callback class serves five renderers of a documents fragment, chosen by the action number
 * fixed at construction. Action 0 pushes an item list into the adapter, 1 maps a loading state to
 * the refresh spinner and progress card, 2 toggles the empty hint and 3 sets the toolbar title.
 * Any other number starts OpenDocumentAction for the DocumentItem it receives. Each call returns
 * Unit.
 */
package app.signing2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment3.CoroutineFlowUtils;
import app.view.ViewUtils;

import documents.DocumentItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;

public final class DocumentsStateHandler extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; the argument passed to invoke must match that branch's cast,
     * or a ClassCastException follows.
     */
    public final int action;

    public final DocumentsFragment fragment;

    public DocumentsStateHandler(DocumentsFragment fragment, int kind) {
        super(1);
        this.action = kind;
        this.fragment = fragment;
    }

    /**
     * A null list, loading state or document throws at its null check, and a null flag or title
     * throws while unboxing, before any view is touched.
     */
    @NonNull
    @Override
    public final Object invoke(Object $state) {
        Object unit = Unit.INSTANCE;
        DocumentsFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                List list = (List) $state;
                Intrinsics.checkNotNullParameter(list, "it");
                fragment.adapter.setItems(list);
                return unit;
            }
            case 1: {
                LoadingState state = (LoadingState) $state;
                Intrinsics.checkNotNullParameter(state, "it");
                KProperty[] delegatedProperties = DocumentsFragment.delegatedProperties;
                SwipeRefreshLayout refreshLayout = fragment.getBinding().srDocuments;
                // Only REFRESHING shows the swipe spinner and only LOADING shows the progress
                // card, so any other state hides both.
                boolean refreshing = state == LoadingState.REFRESHING;
                refreshLayout.setRefreshing(refreshing);
                FrameLayout progressRoot = fragment.getBinding().layoutDocumentsProgress.rootView;
                Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
                ViewUtils.setVisible(progressRoot, state == LoadingState.LOADING);
                return unit;
            }
            case 2: {
                boolean booleanValue = (Boolean) $state;
                KProperty[] delegatedProperties = DocumentsFragment.delegatedProperties;
                TextView emptyHint = fragment.getBinding().tvDocumentsEmpty;
                Intrinsics.checkNotNullExpressionValue(emptyHint, "tvDocumentsEmpty");
                ViewUtils.setVisible(emptyHint, booleanValue);
                return unit;
            }
            case 3: {
                // Any Number is accepted and narrowed to int before it reaches the toolbar.
                int title = ((Number) $state).intValue();
                KProperty[] delegatedProperties = DocumentsFragment.delegatedProperties;
                fragment.getBinding().tbDocuments.setTitle(title);
                return unit;
            }
            default: {
                DocumentItem doc = (DocumentItem) $state;
                Intrinsics.checkNotNullParameter(doc, "it");
                DocumentGroupViewModel viewModel = fragment.getViewModel();
                // Starts OpenDocumentAction for this document through
                // CoroutineFlowUtils.collectFromSource, passing the view model and the flag true.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new OpenDocumentAction(viewModel, doc, null));
                return unit;
            }
        }
    }
}
