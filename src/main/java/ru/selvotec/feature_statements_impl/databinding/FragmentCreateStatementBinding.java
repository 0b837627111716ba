/*
 * Binds the statement creation screen: toolbar, refresh container, list, and a
 * FilledProgressButton. bind checks each view under an inflated root in that order and returns the
 * binding only when all four exist. getRoot returns the LinearLayout root.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;

/** Views of R.layout.fragment_create_statement. */
public final class FragmentCreateStatementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeContainer;
    public final RecyclerView list;
    public final FilledProgressButton btnCreateStatement;

    public FragmentCreateStatementBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeContainer, RecyclerView list,
            FilledProgressButton btnCreateStatement) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeContainer = swipeContainer;
        this.list = list;
        this.btnCreateStatement = btnCreateStatement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup reassigns id first, so when the chain falls through, the message names the first
     * view not found; for example, it names R.id.srl_create_statement if only the toolbar is
     * present.
     */
    public static FragmentCreateStatementBinding bind(View rootView) {
        int id = R.id.tb_create_statement;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_create_statement;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer != null) {
                id = R.id.rv_create_statement;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.btn_create_statement;
                    // The button is returned as a FilledProgressButton, so a view of another class
                    // under this id fails at the assignment with a ClassCastException.
                    FilledProgressButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        return new FragmentCreateStatementBinding((LinearLayout) rootView, toolbar, swipeContainer, list, button);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
