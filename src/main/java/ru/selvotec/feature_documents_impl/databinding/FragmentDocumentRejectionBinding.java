/*
 * Binds the document rejection form: a toolbar, the reason text field with its input layout, and
 * the submit button, all under a ConstraintLayout root. bind checks the four children in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws, naming the
 * first one that is missing.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.coreviews.view.AppTextInputLayout;

/** Views of R.layout.fragment_document_rejection. */
public final class FragmentDocumentRejectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextInputEditText etDocumentRejectionReason;
    public final FilledProgressButton btnDocumentRejection;
    public final AppTextInputLayout tilDocumentRejectionReason;

    /**
     * This constructor is public, and unlike bind it stores whatever views it is given without any
     * null or type checks.
     */
    public FragmentDocumentRejectionBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextInputEditText etDocumentRejectionReason, FilledProgressButton btnDocumentRejection, AppTextInputLayout tilDocumentRejectionReason) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etDocumentRejectionReason = etDocumentRejectionReason;
        this.btnDocumentRejection = btnDocumentRejection;
        this.tilDocumentRejectionReason = tilDocumentRejectionReason;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDocumentRejectionBinding bind(View rootView) {
        // id always holds the ID of the latest lookup, so when a check fails the message still
        // names that view. For instance, a present button with a missing reason field leaves id at
        // et_document_rejection_reason.
        int id = R.id.btn_document_rejection;
        FilledProgressButton btnDocumentRejection = ViewBindings.findChildViewById(rootView, id);
        if (btnDocumentRejection != null) {
            id = R.id.et_document_rejection_reason;
            TextInputEditText etDocumentRejectionReason = ViewBindings.findChildViewById(rootView, id);
            if (etDocumentRejectionReason != null) {
                id = R.id.tb_document_rejection;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.til_document_rejection_reason;
                    AppTextInputLayout tilDocumentRejectionReason = ViewBindings.findChildViewById(rootView, id);
                    if (tilDocumentRejectionReason != null) {
                        return new FragmentDocumentRejectionBinding((ConstraintLayout) rootView, toolbar, etDocumentRejectionReason, btnDocumentRejection, tilDocumentRejectionReason);
                    }
                }
            }
        }
        // This is reached only when one of the nested checks failed. getResourceName turns the ID
        // into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
