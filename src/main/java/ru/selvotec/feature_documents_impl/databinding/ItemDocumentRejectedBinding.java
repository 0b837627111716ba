/*
 * Inflates a rejection row with a title text and a subtitle text, optionally adds it to parent,
 * and requires both texts before returning a binding.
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
 * Views of R.layout.item_document_rejected, who rejected a document and why.
 */
public final class ItemDocumentRejectedBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView subtitle;

    private ItemDocumentRejectedBinding(LinearLayout root, TextView title, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDocumentRejectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row itself, which the lookups and the
        // LinearLayout cast below depend on. When attachToParent is true, parent must not be null.
        View rootView = inflater.inflate(R.layout.item_document_rejected, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The title is checked before the subtitle, so when both are missing the message names
        // tv_document_rejected_title.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_document_rejected_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_document_rejected_title)));
        }
        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.tv_document_rejected_subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_document_rejected_subtitle)));
        }
        // The root is cast to LinearLayout, which throws ClassCastException if the layout's root
        // is of another type.
        return new ItemDocumentRejectedBinding((LinearLayout) rootView, title, subtitle);
    }
}
