/*
 * Runnable posted on a SwipeDismissView's handler. Action 0 clears the view's animation and
 * detaches it from its parent. Any other action calls dismiss(null), keeping the stored listener.
 */
package ui.stories;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRemover implements Runnable {
    public final int action;
    public final SwipeDismissView view;

    public ViewRemover(SwipeDismissView swipeDismissView, int i) {
        this.action = i;
        this.view = swipeDismissView;
    }

    @Override
    public final void run() {
        int i = this.action;
        SwipeDismissView swipeDismissView = this.view;
        switch (i) {
            case 0:
                ViewParent parent = swipeDismissView.getParent();
                // With no parent the view is already detached, so a second run changes nothing.
                if (parent != null) {
                    swipeDismissView.clearAnimation();
                    ((ViewGroup) parent).removeView(swipeDismissView);
                    return;
                }
                return;
            default:
                swipeDismissView.dismiss(null);
                return;
        }
    }
}
