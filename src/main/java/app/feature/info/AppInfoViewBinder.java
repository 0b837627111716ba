/*
 * Builds the app info screen's view binding from a view obtained from the fragment. It looks up
 * the light progress layout, the progress card, the RecyclerView, the SwipeRefreshLayout and the
 * toolbar by id, in that order. It wraps them with the root ConstraintLayout in a
 * CompetitionListBinding. The first lookup that finds nothing stops the chain and throws.
 */
package app.feature.info;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.competition.list.CompetitionListBinding;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.CardProgressBinding;
import app.ui.binding.MultiLayoutBinding;
import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class AppInfoViewBinder extends Lambda implements UnaryFunction {
    public AppInfoViewBinder(int p_arity) {
        super(p_arity);
    }

    public final Object invoke(Object p1) {
        Fragment fragment = (Fragment) p1;
        View view = fragment.V();
        // id always holds the id being looked for, so the throw below can name the one that was
        // missing.
        int id = R.id.layout_app_info_light_progress;
        View viewLightProgress = ViewBindings.findChildViewById(view, id);
        if (viewLightProgress != null) {
            // Each nested layout is bound as soon as it is found, before the later ids are
            // checked.
            MultiLayoutBinding viewBindingLightProgress = MultiLayoutBinding.bind(viewLightProgress);
            id = R.id.layout_app_info_progress;
            View viewProgress = ViewBindings.findChildViewById(view, id);
            if (viewProgress != null) {
                CardProgressBinding viewBindingProgress = CardProgressBinding.bind(viewProgress);
                id = R.id.rv_app_info;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.srl_app_info;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (swipeRefreshLayout != null) {
                        id = R.id.tb_app_info;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                        if (materialToolbar != null) {
                            // The root is cast to ConstraintLayout; a root of another type throws
                            // ClassCastException.
                            return new CompetitionListBinding((ConstraintLayout) view, viewBindingLightProgress, viewBindingProgress, recyclerView, swipeRefreshLayout, materialToolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if rv_app_info is absent, id is still
        // R.id.rv_app_info and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }
}
