/*
 * Holds the views of a refreshable screen: a toolbar, a swipe-to-refresh layout, a content
 * LinearLayout, three buttons and three text views, all stored once by the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.core.view.FilledProgressButton;

public final class RefreshableBinding implements k3.a_2 {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    /**
     * The only button here of a type other than MaterialButton; button and buttonTop are
     * MaterialButtons.
     */
    public final FilledProgressButton buttonBottom;
    public final MaterialButton buttonTop;
    public final LinearLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView separatorView;
    public final TextView messageView;

    /**
     * The ten arguments are stored by position. titleView, separatorView and messageView share the
     * TextView type, and button and buttonTop are both MaterialButtons, so their order must match.
     */
    public RefreshableBinding(ConstraintLayout rootView, MaterialButton button, FilledProgressButton buttonBottom, MaterialButton buttonTop, LinearLayout contentLayout, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar, TextView titleView, TextView separatorView, TextView messageView) {
        this.rootView = rootView;
        this.button = button;
        this.buttonBottom = buttonBottom;
        this.buttonTop = buttonTop;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.separatorView = separatorView;
        this.messageView = messageView;
    }

    /**
     * Returns the root ConstraintLayout given to the constructor.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
