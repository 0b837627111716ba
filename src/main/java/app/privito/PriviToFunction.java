/*
 * Function object with behaviour chosen by kind. Kinds 0 and 1, shared as REFRESH_START and
 * REFRESH_END, reduce the PriviToState in a SimpleContext to a copy with isRefreshing set true or
 * false and items kept. Any other kind treats its argument as a fragment, finds the act groups
 * RecyclerView, SwipeRefreshLayout and MaterialToolbar by id under the view from V(), and wraps
 * them with that root in a PriviToBinding.
 */
package app.privito;

import app.context.SimpleContext;
import app.databinding.PriviToBinding;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Lambda;


import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class PriviToFunction extends Lambda implements UnaryFunction {
    public static final PriviToFunction REFRESH_START = new PriviToFunction(0);
    public static final PriviToFunction REFRESH_END = new PriviToFunction(1);
    /**
     * Only invoke distinguishes kinds above 1; reduce sends every kind except 0 to the clearing
     * branch.
     */
    public final int kind;

    public PriviToFunction(int i10) {
        super(1);
        this.kind = i10;
    }

    public final PriviToState reduce(SimpleContext simpleContext) {
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps items from the old state and takes isRefreshing from the argument,
                // so the null list passed here is never used.
                return PriviToState.copy$default((PriviToState) simpleContext.state, null, true, 1);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Same as kind 0 but sets isRefreshing to false; the state must be an
                // PriviToState.
                return PriviToState.copy$default((PriviToState) simpleContext.state, null, false, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                // Any other kind binds the act groups views of the given fragment.
                f0_2 f0_2Var = (f0_2) obj;
                AppUtilsKt.checkNotNullParameter(f0_2Var, "fragment");
                View v9 = f0_2Var.V();
                // i10 holds the id of the view searched last, so the exception below names the
                // first one missing; if the list is found but sr_act_groups is not, i10 becomes
                // that id.
                int i10 = R.id.rv_act_groups;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v9, R.id.rv_act_groups);
                if (recyclerView != null) {
                    int i11 = R.id.sr_act_groups;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(v9, R.id.sr_act_groups);
                    if (swipeRefreshLayout != null) {
                        int i12 = R.id.tb_act_groups;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(v9, R.id.tb_act_groups);
                        if (materialToolbar != null) {
                            // The root view must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new PriviToBinding((ConstraintLayout) v9, recyclerView, swipeRefreshLayout, materialToolbar);
                        }
                        i10 = i12;
                    } else {
                        i10 = i11;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(v9.getResources().getResourceName(i10)));
        }
    }
}
