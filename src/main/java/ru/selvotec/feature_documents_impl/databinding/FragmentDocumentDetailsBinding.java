/*
 * Ties the document details screen's root LinearLayout to its seven required children: a toolbar,
 * a pull-to-refresh container, a list, an empty text, a loader, a reject button and a sign button.
 * bind finds each by ID under the root and returns a binding only when every one exists, so the
 * fragment can read the final fields without null checks.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;

/**
 * Views of R.layout.fragment_document_details that DocumentDetailsFragment uses.
 */
public final class FragmentDocumentDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public final ProgressBar svLoader;
    public final Button btnDocumentDetailsReject;
    public final FilledProgressButton btnDocumentDetailsSign;

    private FragmentDocumentDetailsBinding(LinearLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
                                           TextView tvEmpty, ProgressBar svLoader, Button btnDocumentDetailsReject, FilledProgressButton btnDocumentDetailsSign) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.svLoader = svLoader;
        this.btnDocumentDetailsReject = btnDocumentDetailsReject;
        this.btnDocumentDetailsSign = btnDocumentDetailsSign;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDocumentDetailsBinding bind(View rootView) {
        // The order here fixes what each slot of views holds: index 0 is the toolbar and index 6
        // is the sign button. Adding or moving an ID means changing the casts in the return
        // statement to match.
        int[] ids = {R.id.toolbar_document_details, R.id.srl_document_details, R.id.rv_document_details, R.id.tv_document_details_empty,
                R.id.sv_document_details_loader, R.id.btn_document_details_reject, R.id.btn_document_details_sign};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing view. If the list is absent, for example, the
            // message names rv_document_details and the IDs after it are never searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // ID, and the root must be a LinearLayout.
        return new FragmentDocumentDetailsBinding((LinearLayout) rootView, (Toolbar) views[0], (SwipeRefreshLayout) views[1], (RecyclerView) views[2],
                (TextView) views[3], (ProgressBar) views[4], (Button) views[5], (FilledProgressButton) views[6]);
    }
}
