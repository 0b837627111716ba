/*
 * Row binding for one contact: a ConstraintLayout root and the title TextView inside it, created
 * through inflate or bind.
 */
package ru.selvotec.feature_contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_contact. */
public final class ItemContactBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView title;

    private ItemContactBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params. When attaching is
        // asked for, it is done by addView on parent.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The title comes from tv_contact_title, resolved by findViewById with its type inferred as
     * TextView. The root must be a ConstraintLayout for the cast to pass.
     */
    public static ItemContactBinding bind(View rootView) {
        return new ItemContactBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rootView.findViewById(R.id.tv_contact_title));
    }
}
