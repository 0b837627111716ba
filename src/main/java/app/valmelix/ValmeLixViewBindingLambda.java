/*
 * Lambda class with two jobs chosen by index. INSTANCE (0) is a reducer that marks a ValmeLixState
 * as LOADED and keeps its items. Any other index builds a FragmentValmeLixBinding from a fragment.
 * The binding path looks up four child views by resource ID in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.valmelix;

import app.context.SimpleContext;
import app.support.AppUtilsKt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.MultiLayoutBinding;


import documentviews.FragmentValmeLixBinding;

import app.function.UnaryFunction;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class ValmeLixViewBindingLambda extends Lambda implements UnaryFunction {
    public static final ValmeLixViewBindingLambda INSTANCE = new ValmeLixViewBindingLambda(0);
    public final int index;

    public ValmeLixViewBindingLambda(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps the items. The loadingState bit is clear, so LOADED replaces the
                // old state.
                return ValmeLixState.copy$default((ValmeLixState) simpleContext.state, null, LoadingState.LOADED, 1);
            default:
                f0_2 f0Var = (f0_2) obj;
                AppUtilsKt.checkNotNullParameter(f0Var, "fragment");
                // The result of f0Var.V() is the view that is searched, and it is cast to the
                // binding's ConstraintLayout root, so it must be a ConstraintLayout.
                View view2 = f0Var.V();
                // i always holds the ID currently being searched for, so after a failed lookup it
                // still names that view for the exception message.
                int i = R.id.layout_document_groups_progress;
                View findChildView = ViewBindings.findChildViewById(view2, i);
                if (findChildView != null) {
                    // The progress child is wrapped in its own MultiLayoutBinding before the
                    // remaining views are looked up.
                    MultiLayoutBinding bind = MultiLayoutBinding.bind(findChildView);
                    i = R.id.rv_document_groups;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view2, i);
                    if (recyclerView != null) {
                        i = R.id.sr_document_groups;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view2, i);
                        if (swipeRefreshLayout != null) {
                            i = R.id.tb_document_groups;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view2, i);
                            if (materialToolbar != null) {
                                return new FragmentValmeLixBinding((ConstraintLayout) view2, bind, recyclerView, swipeRefreshLayout, materialToolbar);
                            }
                        }
                    }
                }
                // This is reached when any lookup returns null. getResourceName turns the ID in i
                // into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
        }
    }
}
