/*
 * Wraps a header row whose whole layout is a single TextView; inflate builds it, and getRoot
 * returns that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.item_header: a section heading of a list.
 */
public final class ItemHeaderBinding implements ViewBinding {
    public final TextView root;

    private ItemHeaderBinding(TextView root) {
        this.root = root;
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToParent false, the parent only supplies layout params and the list adds the
        // view itself.
        return new ItemHeaderBinding((TextView) inflater.inflate(R.layout.item_header, parent, false));
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
