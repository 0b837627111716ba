/*
 * Binds a row with a title text and a value text. inflate builds the row and hands it to bind,
 * which fails on the first of the two views that is absent. getRoot returns the LinearLayout root.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_workplace. */
public final class ItemWorkplaceBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView value;

    public ItemWorkplaceBinding(LinearLayout root, TextView title, TextView value) {
        this.root = root;
        this.title = title;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemWorkplaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the row itself. It is added to parent
        // only when attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.item_workplace, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks title, then value; when the lookup fails, id names whichever view was searched last.
     */
    public static ItemWorkplaceBinding bind(View rootView) {
        int id = R.id.tv_workplace_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.tv_workplace_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                return new ItemWorkplaceBinding((LinearLayout) rootView, title, value);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
