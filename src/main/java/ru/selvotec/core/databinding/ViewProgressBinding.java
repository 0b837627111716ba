/*
 * Binds the progress layout, whose root and vg_progress group are both FrameLayouts; bind fails
 * when the group is missing.
 */
package ru.selvotec.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * View binding of the layout view_progress: the progress group that LoadingFragment shows.
 */
public final class ViewProgressBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout vgProgress;

    public ViewProgressBinding(FrameLayout root, FrameLayout vgProgress) {
        this.root = root;
        this.vgProgress = vgProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ViewProgressBinding bind(View view) {
        FrameLayout vgProgress = view.findViewById(R.id.vg_progress);
        if (vgProgress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.vg_progress));
        }
        // view must be a FrameLayout; vgProgress may be a child of it or the root itself, since
        // findViewById also matches the view it is called on.
        return new ViewProgressBinding((FrameLayout) view, vgProgress);
    }
}
