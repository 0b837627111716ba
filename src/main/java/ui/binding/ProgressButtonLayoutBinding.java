/*
 * Groups the views of a ConstraintLayout-rooted layout: a FilledProgressButton, a secondary
 * AppCompatButton, an icon, title and subtitle text views and a nested CardProgressBinding. Each
 * field is assigned once in the constructor and never replaced.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;

public final class ProgressButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FilledProgressButton submitButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final CardProgressBinding contentBinding;

    public ProgressButtonLayoutBinding(
            ConstraintLayout root,
            FilledProgressButton submitButton,
            AppCompatButton secondaryButton,
            AppCompatImageView iconView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            CardProgressBinding contentBinding
    ) {
        // No argument is checked for null; whatever the caller passes is stored as it is.
        this.root = root;
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        // Returns the root handed to the constructor, which lets code that only knows the
        // ViewBinding interface reach the layout's top view.
        return this.root;
    }
}
