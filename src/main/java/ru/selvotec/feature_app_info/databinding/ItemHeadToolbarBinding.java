/*
 * Inflates or binds the app-info header row under a LinearLayout root, requiring a logo view plus
 * name and version texts. inflate hands its result to bind, so both paths apply the same checks
 * and throw a NullPointerException naming the first missing id.
 */
package ru.selvotec.feature_app_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_app_info_header: the app's logo, name and version. */
public final class ItemHeadToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView name;
    public final TextView version;

    public ItemHeadToolbarBinding(LinearLayout rootView, TextView name, TextView version) {
        this.rootView = rootView;
        this.name = name;
        this.version = version;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHeadToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the row is added to parent before bind runs, so a failed
        // bind still leaves it attached.
        View root = inflater.inflate(R.layout.item_app_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHeadToolbarBinding bind(View rootView) {
        int id = R.id.iv_app_info_logo;
        // The logo only has to exist; it is not kept in a field.
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.tv_app_info_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = R.id.tv_app_info_version;
                TextView version = ViewBindings.findChildViewById(rootView, id);
                if (version != null) {
                    return new ItemHeadToolbarBinding((LinearLayout) rootView, name, version);
                }
            }
        }
        // id holds the last id tried, which is the one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
