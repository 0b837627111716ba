/*
 * Binds the statement attachments screen: a toolbar kept as header, the list, and a FrameLayout
 * kept as loading. bind finds them under an inflated root in that order, and getRoot returns
 * lParent, the ConstraintLayout root.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_statement_attachments. */
public final class FragmentStatementAttachmentsBinding implements ViewBinding {
    public final ConstraintLayout lParent;
    public final MaterialToolbar header;
    public final RecyclerView recyclerView;
    public final FrameLayout loading;

    public FragmentStatementAttachmentsBinding(ConstraintLayout lParent, MaterialToolbar header, RecyclerView recyclerView, FrameLayout loading) {
        this.lParent = lParent;
        this.header = header;
        this.recyclerView = recyclerView;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return lParent;
    }

    /**
     * Stops at the first missing child, and id still holds that child's id, so the exception names
     * it; for example, it names R.id.fl_statement_attachments_loading when only the loading frame
     * is absent.
     */
    public static FragmentStatementAttachmentsBinding bind(View rootView) {
        int id = R.id.tb_statement_attachments;
        MaterialToolbar header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.rv_statement_attachments;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.fl_statement_attachments_loading;
                FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    // The root is cast to ConstraintLayout and stored as lParent.
                    return new FragmentStatementAttachmentsBinding((ConstraintLayout) rootView, header, recyclerView, loading);
                }
            }
        }
        // The message carries the id's full resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
