/*
 * Holds a frame root, a swipe-to-refresh layout and a nested CardProgressBinding for the inner
 * content.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.CardProgressBinding;

public final class FrameRefreshBinding implements k3.a_2 {
    public final FrameLayout rootView;
    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    public final CardProgressBinding content;
    public final SwipeRefreshLayout refreshLayout;

    public FrameRefreshBinding(FrameLayout rootView, CardProgressBinding content, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.content = content;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the root frame, not the nested content's root.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
