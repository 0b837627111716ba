/*
 * Builds a VacationsBinding for a fragment by finding each required child of the fragment's root
 * view and failing fast if one is absent. Lookups run in a fixed order: progress card, company
 * chooser toolbar, recycler list, swipe-refresh layout, empty-state text, then title text. The
 * first missing view stops the search. The root view itself is cast to ConstraintLayout and
 * becomes the binding root.
 */
package app.vacations.list;


import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.MultiVariantBinding;
import app.ui.binding.CardProgressBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.databinding.VacationsBinding;


import ru.selvotec.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

// Binds the vacations screen layout of the given fragment
public final class VacationsBinderFactory extends Lambda implements Function1 {
    public VacationsBinderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2 fragment = (f0_2) obj;
        View view;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View rootView = fragment.V();
        // i always holds the ID currently being searched for, so after a failed lookup it still
        // names the missing view for the exception below.
        int i = R.id.i_progress;
        View progressView = ViewBindings.findChildViewById(rootView, i);
        if (progressView != null) {
            CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
            i = R.id.layout_company_chooser_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, i);
            if (toolbarView != null) {
                MultiVariantBinding toolbarBinding = MultiVariantBinding.bind(toolbarView);
                i = R.id.rv_vacations;
                view = ViewBindings.findChildViewById(rootView, i);
                if (view != null) {
                    // The casts assume the layout gives these IDs these view types; a mismatch
                    // throws ClassCastException instead of the missing-view error.
                    RecyclerView recyclerView = (RecyclerView) view;
                    i = R.id.srl_vacations;
                    view = ViewBindings.findChildViewById(rootView, i);
                    if (view != null) {
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        i = R.id.tv_vacations_empty;
                        view = ViewBindings.findChildViewById(rootView, i);
                        if (view != null) {
                            TextView textView = (TextView) view;
                            i = R.id.tv_vacations_title;
                            view = ViewBindings.findChildViewById(rootView, i);
                            // The title view is only checked for presence and is not passed into
                            // the binding.
                            if ((TextView) view != null) {
                                return new VacationsBinding(textView, (ConstraintLayout) rootView, recyclerView, swipeRefreshLayout, toolbarBinding, progressBinding);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; for example, a missing list reports
        // the full resource name of rv_vacations.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
