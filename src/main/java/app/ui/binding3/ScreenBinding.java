/*
 * View binding for a screen with a toolbar, a logo, a title, a subtitle and a progress submit
 * button, all inside a ConstraintLayout root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import k3.a_2;

import ru.selvotec.core.view.FilledProgressButton;

public final class ScreenBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final FilledProgressButton submitButton;
    public final ImageView logoImage;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Parameter names differ from the fields: authButton becomes submitButton, logoImageView
     * becomes logoImage, materialToolbar becomes toolbar, and the two text views become titleView
     * and subtitleView.
     */
    public ScreenBinding(ConstraintLayout rootView, FilledProgressButton authButton, ImageView logoImageView, MaterialToolbar materialToolbar, TextView titleTextView, TextView subtitleTextView) {
        this.rootView = rootView;
        this.submitButton = authButton;
        this.logoImage = logoImageView;
        this.toolbar = materialToolbar;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }

    /**
     * b returns rootView, the view at the top of this binding.
     */
    @Override // k3.a_2
    public final View b() {
        return rootView;
    }
}
