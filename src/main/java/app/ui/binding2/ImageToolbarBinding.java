/*
 * Holds the views of a layout with two buttons, an image, a toolbar and four text views
 * (titleView, x2View, xView and yView), all set once by the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ImageToolbarBinding implements k3.a_2 {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonButton;
    public final MaterialButton buttonCollapse;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView x2View;
    public final TextView xView;
    public final TextView yView;

    /**
     * Arguments are stored by position. The four TextView parameters share one type, so swapping
     * them compiles but binds the wrong view.
     */
    public ImageToolbarBinding(ConstraintLayout rootView, MaterialButton buttonButton, MaterialButton buttonCollapse, ImageView imageView, MaterialToolbar toolbar, TextView titleView, TextView x2View, TextView xView, TextView yView) {
        this.rootView = rootView;
        this.buttonButton = buttonButton;
        this.buttonCollapse = buttonCollapse;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.x2View = x2View;
        this.xView = xView;
        this.yView = yView;
    }

    /**
     * Returns the root ConstraintLayout given to the constructor.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
