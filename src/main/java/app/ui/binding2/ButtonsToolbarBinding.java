/*
 * Holds the views of a layout with a back button, a next button, a toolbar and a title, handed in
 * through the constructor and kept in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ButtonsToolbarBinding implements k3.a_2 {
    public final ConstraintLayout rootView;
    public final MaterialButton backButton;
    public final MaterialButton nextButton;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    public ButtonsToolbarBinding(ConstraintLayout rootView, MaterialButton backButton, MaterialButton nextButton, MaterialToolbar toolbar, TextView titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * Returns the root layout passed to the constructor.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
