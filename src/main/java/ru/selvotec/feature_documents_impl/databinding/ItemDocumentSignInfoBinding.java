/*
 * Inflates a document details row with a title text and a subtitle text, optionally adds it to
 * parent, and binds both once each is found under the row.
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
 * Views of R.layout.item_document_sign_info, a row of a document's details.
 */
public final class ItemDocumentSignInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView subtitle;

    private ItemDocumentSignInfoBinding(LinearLayout root, TextView title, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDocumentSignInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because inflate is told not to attach, it returns the row itself, so the later lookups
        // search the row and not parent. A true attachToParent needs a non-null parent.
        View rootView = inflater.inflate(R.layout.item_document_sign_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_document_sign_info_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_document_sign_info_title)));
        }
        // The subtitle is looked up only after the title was found. A missing subtitle throws
        // naming tv_document_sign_info_subtitle.
        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.tv_document_sign_info_subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_document_sign_info_subtitle)));
        }
        // The cast throws ClassCastException unless the row's root is a LinearLayout.
        return new ItemDocumentSignInfoBinding((LinearLayout) rootView, title, subtitle);
    }
}
