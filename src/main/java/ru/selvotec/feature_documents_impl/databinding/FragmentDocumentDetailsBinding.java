package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;

/**
 * Views of R.layout.fragment_document_details, the details of a document or an act.
 */
public final class FragmentDocumentDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvDocuments;
    public final FilledProgressButton btnDocumentDetailsSign;
    public final CircularProgressIndicator progressBar;

    private FragmentDocumentDetailsBinding(ConstraintLayout root, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView rvDocuments, FilledProgressButton btnDocumentDetailsSign, CircularProgressIndicator progressBar) {
        this.root = root;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.rvDocuments = rvDocuments;
        this.btnDocumentDetailsSign = btnDocumentDetailsSign;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The views are looked up in this order; the first one missing throws, naming its id. */
    public static FragmentDocumentDetailsBinding bind(View rootView) {
        int id = R.id.tb_document_details;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.sr_document_details;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.rv_document_details;
                RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
                if (rvDocuments != null) {
                    id = R.id.btn_document_details_sign;
                    FilledProgressButton sign = ViewBindings.findChildViewById(rootView, id);
                    if (sign != null) {
                        id = R.id.pb_document_details;
                        CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            return new FragmentDocumentDetailsBinding((ConstraintLayout) rootView, toolbar, swipeRefresh, rvDocuments, sign, progressBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
