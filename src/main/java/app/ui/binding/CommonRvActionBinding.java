/*
 * Holds the views of a list screen with an action button: a ConstraintLayout root, a
 * FilledProgressButton, a nested progress card binding, a DisposableRecyclerView, a
 * SwipeRefreshLayout and a MaterialToolbar. bind searches the root for each child by id in a fixed
 * order and builds the binding only when every one is found, throwing otherwise. Two of the views
 * it requires are checked but not stored: the light progress layout and the text view with the
 * empty id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.core.view.FilledProgressButton;

public final class CommonRvActionBinding implements ViewBinding {
    public final FilledProgressButton actionButton;
    public final CardProgressBinding progressBinding;
    public final DisposableRecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public CommonRvActionBinding(ConstraintLayout rootView2, FilledProgressButton actionButton2, CardProgressBinding progressBinding2, DisposableRecyclerView recyclerView2, SwipeRefreshLayout swipeRefresh2, MaterialToolbar toolbar2) {
        rootView = rootView2;
        actionButton = actionButton2;
        progressBinding = progressBinding2;
        recyclerView = recyclerView2;
        swipeRefresh = swipeRefresh2;
        toolbar = toolbar2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Before each lookup viewId is moved to the next id, so when a lookup returns null control
     * falls out of the nested ifs with viewId still naming the missing view. For example, if the
     * toolbar is absent, viewId holds tb_common_rv_action and the exception names it.
     */
    public static CommonRvActionBinding bind(View rootView2) {
        int viewId = R.id.btn_common_rv_action;
        FilledProgressButton actionButton2 = (FilledProgressButton) ViewBindings.findChildViewById(rootView2, viewId);
        if (actionButton2 != null) {
            viewId = R.id.layout_common_rv_action_light_progress;
            View lightProgressBinding = ViewBindings.findChildViewById(rootView2, viewId);
            if (lightProgressBinding != null) {
                // Only validates the light progress layout; its binding is not kept.
                MultiLayoutBinding.bind(lightProgressBinding);
                viewId = R.id.layout_common_rv_action_progress;
                View progressBinding2 = ViewBindings.findChildViewById(rootView2, viewId);
                if (progressBinding2 != null) {
                    CardProgressBinding progressBinding3 = CardProgressBinding.bind(progressBinding2);
                    viewId = R.id.rv_common_action;
                    DisposableRecyclerView recyclerView3 = (DisposableRecyclerView) ViewBindings.findChildViewById(rootView2, viewId);
                    if (recyclerView3 != null) {
                        viewId = R.id.srl_common_rv_action;
                        SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView2, viewId);
                        if (swipeRefresh3 != null) {
                            viewId = R.id.tb_common_rv_action;
                            MaterialToolbar toolbar3 = (MaterialToolbar) ViewBindings.findChildViewById(rootView2, viewId);
                            if (toolbar3 != null) {
                                viewId = R.id.tv_common_rv_action_empty;
                                // This text view is required, so a layout without it fails to
                                // bind, yet the found view is discarded and the binding has no
                                // field for it.
                                if (((TextView) ViewBindings.findChildViewById(rootView2, viewId)) != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // is found, so a root of another type fails here with a
                                    // ClassCastException.
                                    CommonRvActionBinding commonRvActionBinding = new CommonRvActionBinding((ConstraintLayout) rootView2, actionButton2, progressBinding3, recyclerView3, swipeRefresh3, toolbar3);
                                    return commonRvActionBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup has returned null; getResourceName turns viewId into its
        // full resource name for the message.
        String valueOf = rootView2.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }
}
