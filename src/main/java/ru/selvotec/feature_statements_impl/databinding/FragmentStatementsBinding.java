/*
 * Binds the statements list screen: a company chooser toolbar, refresh container, list, a text for
 * no statements, and a progress view. bind checks each child under an inflated root in that order.
 * It then wraps the toolbar and the progress in their own bindings, MultiVariantBinding and
 * ViewProgressBinding, through which callers reach their inner views. getRoot returns the
 * LinearLayout root.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;

import ru.selvotec.R;
import ru.selvotec.core.databinding.ViewProgressBinding;

/** Views of R.layout.fragment_statements. */
public final class FragmentStatementsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MultiVariantBinding layoutCompanyChooserToolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final TextView tvStatementsEmpty;
    public final ViewProgressBinding progress;

    public FragmentStatementsBinding(LinearLayout rootView, MultiVariantBinding layoutCompanyChooserToolbar, SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView recyclerView, TextView tvStatementsEmpty, ViewProgressBinding progress) {
        this.rootView = rootView;
        this.layoutCompanyChooserToolbar = layoutCompanyChooserToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.tvStatementsEmpty = tvStatementsEmpty;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The toolbar and the progress are looked up as plain views, since only their presence is
     * checked here; their own bind methods run later, inside the constructor call.
     */
    public static FragmentStatementsBinding bind(View rootView) {
        int id = R.id.layout_company_chooser_toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_statements;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                id = R.id.rv_statements;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.tv_statements_empty;
                    TextView empty = ViewBindings.findChildViewById(rootView, id);
                    if (empty != null) {
                        id = R.id.statements_progress;
                        View progress = ViewBindings.findChildViewById(rootView, id);
                        if (progress != null) {
                            // The nested bindings are made only after all five lookups succeed, so
                            // a missing child fails before either of them is built.
                            return new FragmentStatementsBinding((LinearLayout) rootView, MultiVariantBinding.bind(toolbar), swipeRefreshLayout,
                                    recyclerView, empty, ViewProgressBinding.bind(progress));
                        }
                    }
                }
            }
        }
        // id still holds the last id searched, so the message names the first view that is absent;
        // for example, it names R.id.tv_statements_empty when the list exists but the empty text
        // does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
