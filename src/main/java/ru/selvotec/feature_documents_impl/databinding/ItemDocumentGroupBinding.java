/*
 * Binds a document group row: a title, a plain counter text and a badge. inflate creates the row
 * without attaching it and passes it to bind. bind can also be called on a row view that already
 * exists.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;
import ru.selvotec.component.badge.Badge;

/**
 * Views of R.layout.item_document_group, a row of the document groups.
 */
public final class ItemDocumentGroupBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView plainCounter;
    public final Badge badge;

    private ItemDocumentGroupBinding(LinearLayout root, TextView title, TextView plainCounter, Badge badge) {
        this.root = root;
        this.title = title;
        this.plainCounter = plainCounter;
        this.badge = badge;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDocumentGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only lends layout parameters, and the row is returned unattached for the
        // caller to add.
        return bind(inflater.inflate(R.layout.item_document_group, parent, false));
    }

    public static ItemDocumentGroupBinding bind(View rootView) {
        // id follows the lookups so the exception names the first missing view. For example, a row
        // that has both texts but no badge gives badge_document_group_count.
        int id = R.id.tv_document_group_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.tv_document_group_count;
            TextView plainCounter = ViewBindings.findChildViewById(rootView, id);
            if (plainCounter != null) {
                id = R.id.badge_document_group_count;
                Badge badge = ViewBindings.findChildViewById(rootView, id);
                if (badge != null) {
                    // The cast throws ClassCastException if the row's root is not a LinearLayout.
                    return new ItemDocumentGroupBinding((LinearLayout) rootView, title, plainCounter, badge);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
