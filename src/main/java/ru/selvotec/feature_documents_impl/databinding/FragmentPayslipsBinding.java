/*
 * Binds the payslips screen: a toolbar, a pull-to-refresh container, a list, a progress bar and a
 * hint text under a LinearLayout root. bind checks the five children in this order and builds the
 * binding only if all are present. Otherwise it throws, naming the first missing one, so a
 * returned binding never has a null field.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_payslips. */
public final class FragmentPayslipsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView noPayslipsHint;

    /**
     * This constructor is public and unchecked: it keeps the given views as they are, while bind
     * is the path that verifies them.
     */
    public FragmentPayslipsBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, ProgressBar progressBar, TextView noPayslipsHint) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.noPayslipsHint = noPayslipsHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPayslipsBinding bind(View rootView) {
        // Each step sets id before its lookup, so a failure is reported under the right name. A
        // missing progress bar, for instance, leaves id at pb_payslips.
        int id = R.id.tb_payslips;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_payslips;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.rv_payslips;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.pb_payslips;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.tv_no_payslips_hint;
                        TextView noPayslipsHint = ViewBindings.findChildViewById(rootView, id);
                        if (noPayslipsHint != null) {
                            // The root is cast to LinearLayout, which throws ClassCastException if
                            // the layout's root is of another type.
                            return new FragmentPayslipsBinding((LinearLayout) rootView, toolbar, swipeRefresh, recyclerView, progressBar, noPayslipsHint);
                        }
                    }
                }
            }
        }
        // This is reached only after a failed check, and the resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
