/*
 * Inflates a document row without attaching it to the parent and binds its single required title
 * text. The row's root must be a LinearLayout.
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

/**
 * Views of R.layout.item_document, a row of a group's documents.
 */
public final class ItemDocumentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;

    private ItemDocumentBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only lends layout parameters here. The returned row is not added to it, and
        // it is the view the lookup runs on.
        View rootView = inflater.inflate(R.layout.item_document, parent, false);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_document_title);
        // A row without its title throws NullPointerException naming tv_document_title.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_document_title)));
        }
        return new ItemDocumentBinding((LinearLayout) rootView, title);
    }
}
