/*
 * Binds a document type row from a view that already exists, as the documents tab does for each of
 * its three included rows. It requires an icon, a title and an amount text under the given root.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.item_document_type, a document type row of the documents tab.
 */
public final class ItemDocumentTypeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView amount;

    private ItemDocumentTypeBinding(LinearLayout root, ImageView icon, TextView title, TextView amount) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.amount = amount;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDocumentTypeBinding bind(View rootView) {
        // id tracks the latest lookup, so a row with an icon and a title but no amount throws
        // naming tv_document_type_amount.
        int id = R.id.iv_document_type_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.tv_document_type_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.tv_document_type_amount;
                TextView amount = ViewBindings.findChildViewById(rootView, id);
                if (amount != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new ItemDocumentTypeBinding((LinearLayout) rootView, icon, title, amount);
                }
            }
        }
        // The lookups are scoped to rootView, so each included row resolves its own icon, title
        // and amount.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
