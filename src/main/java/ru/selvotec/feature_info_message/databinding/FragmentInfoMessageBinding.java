/*
 * Binds the info message screen's already inflated root, checking for the action button, the icon,
 * the toolbar, the message text and the title, in that order. The lookups stop at the first view
 * not found and throw a NullPointerException naming it, so a returned binding has all five views.
 * The screen reads and sets them through these final fields.
 */
package ru.selvotec.feature_info_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_info_message that InfoMessageFragment uses.
 */
public final class FragmentInfoMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnInfoMessageAction;
    public final ImageView ivInfoMessageIcon;
    public final MaterialToolbar toolbar;
    public final TextView tvInfoMessageText;
    public final TextView tvInfoMessageTitle;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private FragmentInfoMessageBinding(LinearLayout rootView, MaterialButton btnInfoMessageAction,
            ImageView ivInfoMessageIcon, MaterialToolbar toolbar, TextView tvInfoMessageText, TextView tvInfoMessageTitle) {
        this.rootView = rootView;
        this.btnInfoMessageAction = btnInfoMessageAction;
        this.ivInfoMessageIcon = ivInfoMessageIcon;
        this.toolbar = toolbar;
        this.tvInfoMessageText = tvInfoMessageText;
        this.tvInfoMessageTitle = tvInfoMessageTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the inflated R.layout.fragment_info_message root, a LinearLayout, with all
     * five ids among its descendants.
     */
    public static FragmentInfoMessageBinding bind(View rootView) {
        int id = R.id.btnInfoMessageAction;
        MaterialButton btnInfoMessageAction = ViewBindings.findChildViewById(rootView, id);
        if (btnInfoMessageAction != null) {
            id = R.id.ivInfoMessageIcon;
            ImageView ivInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
            // id moves on to the toolbar only when the icon was found; when it was not, id keeps
            // the icon's id.
            if (ivInfoMessageIcon != null) id = R.id.toolbar;
            // With no icon, the toolbar lookup is skipped and toolbar stays null, so the exception
            // below names ivInfoMessageIcon rather than the toolbar.
            MaterialToolbar toolbar = ivInfoMessageIcon == null ? null : ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.tvInfoMessageText;
                TextView tvInfoMessageText = ViewBindings.findChildViewById(rootView, id);
                if (tvInfoMessageText != null) {
                    id = R.id.tvInfoMessageTitle;
                    TextView tvInfoMessageTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvInfoMessageTitle != null) {
                        return new FragmentInfoMessageBinding((LinearLayout) rootView, btnInfoMessageAction,
                                ivInfoMessageIcon, toolbar, tvInfoMessageText, tvInfoMessageTitle);
                    }
                }
            }
        }
        // Here id is the first view that was missing; for example, it is the text's id when the
        // button, icon and toolbar all exist but the text does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
