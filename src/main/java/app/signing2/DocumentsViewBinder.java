package app.signing2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.context.ReduceContext;
import app.documentbinding.DocumentsBinding;
import app.ui.binding.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;

public final class DocumentsViewBinder extends Lambda implements Function1 {
    /**
     * Shared instance with kind 0. The fragment binder needs its own instance with another kind.
     */
    public static final DocumentsViewBinder INSTANCE = new DocumentsViewBinder(0);

    public final int kind;

    public DocumentsViewBinder(int kind) {
        super(1);
        this.kind = kind;
    }

    @NonNull
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ReduceContext $this$reduce = (ReduceContext) obj;
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 11 sets bits 1, 2 and 8, so items, title and empty hint stay as they are
                // and only loadingState becomes LOADED. The null and false arguments are ignored.
                return DocumentsState.copy((DocumentsState) $this$reduce.state, null, LoadingState.LOADED, false, 11);
            }
            default: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // id always holds the view being looked up, so the exception below names the first
                // missing one. If only the list is absent, it names rv_documents.
                int id = R.id.layout_documents_progress;
                View progressView = ViewBindings.findChildViewById(view, R.id.layout_documents_progress);
                if (progressView != null) {
                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                    id = R.id.rv_documents;
                    RecyclerView documentsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_documents);
                    if (documentsList != null) {
                        id = R.id.sr_documents;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_documents);
                        if (refreshLayout != null) {
                            id = R.id.tb_documents;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_documents);
                            if (toolbar != null) {
                                id = R.id.tv_documents_empty;
                                TextView emptyHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_documents_empty);
                                if (emptyHint != null) {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // throws.
                                    return new DocumentsBinding((ConstraintLayout) view, progressBinding, documentsList, refreshLayout, toolbar, emptyHint);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
