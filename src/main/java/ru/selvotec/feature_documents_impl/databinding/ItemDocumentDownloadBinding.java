/*
 * Inflates the download row and binds its title text. Through attachToParent, the caller decides
 * whether the row is added to parent right away.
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
 * Views of R.layout.item_document_download, the signed document's download row.
 */
public final class ItemDocumentDownloadBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;

    private ItemDocumentDownloadBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDocumentDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes rootView the row itself, not the parent, which
        // the lookup and the LinearLayout cast below rely on. When attachToParent is true, parent
        // must not be null, or addView throws.
        View rootView = inflater.inflate(R.layout.item_document_download, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The lookup searches under rootView, so it finds the title whether or not the row was
        // just added to parent.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_document_download_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_document_download_title)));
        }
        return new ItemDocumentDownloadBinding((LinearLayout) rootView, title);
    }
}
