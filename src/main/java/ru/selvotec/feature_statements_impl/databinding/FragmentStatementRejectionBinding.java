/*
 * Binds the statement rejection screen: a toolbar, a text input layout and an edit text for the
 * reason, and a FilledProgressButton. bind finds the children under an inflated root and returns
 * the binding only when all four exist. getRoot returns the ConstraintLayout root.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.coreviews.view.AppTextInputLayout;

/** Views of R.layout.fragment_statement_rejection. */
public final class FragmentStatementRejectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextInputEditText etStatementRejectionReason;
    public final FilledProgressButton btnStatementRejection;
    public final AppTextInputLayout tilStatementRejectionReason;

    /**
     * The constructor's parameter order differs from bind's lookup order; bind passes each view to
     * its matching parameter by position.
     */
    public FragmentStatementRejectionBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextInputEditText etStatementRejectionReason, FilledProgressButton btnStatementRejection, AppTextInputLayout tilStatementRejectionReason) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etStatementRejectionReason = etStatementRejectionReason;
        this.btnStatementRejection = btnStatementRejection;
        this.tilStatementRejectionReason = tilStatementRejectionReason;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStatementRejectionBinding bind(View rootView) {
        // Lookups run button, edit text, toolbar, input layout, which is not the order of the
        // fields. When several views are missing, the message names whichever comes first in this
        // order; for example, the button is named before the toolbar.
        int id = R.id.btn_statement_rejection;
        FilledProgressButton btnStatementRejection = ViewBindings.findChildViewById(rootView, id);
        if (btnStatementRejection != null) {
            id = R.id.et_statement_rejection_reason;
            TextInputEditText etStatementRejectionReason = ViewBindings.findChildViewById(rootView, id);
            if (etStatementRejectionReason != null) {
                id = R.id.tb_statement_rejection;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.til_statement_rejection_reason;
                    AppTextInputLayout tilStatementRejectionReason = ViewBindings.findChildViewById(rootView, id);
                    if (tilStatementRejectionReason != null) {
                        return new FragmentStatementRejectionBinding((ConstraintLayout) rootView, toolbar, etStatementRejectionReason, btnStatementRejection, tilStatementRejectionReason);
                    }
                }
            }
        }
        // id holds the last id searched, so getResourceName yields the first absent view in the
        // lookup order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
