/*
 * Animator listener that completes a swipe dismissal. Only animation end acts: it calls
 * dismiss(null), so the listener already stored on the view is kept. Start, repeat and cancel do
 * nothing.
 */
package ui.stories;

import android.animation.Animator;

public final class DismissAnimatorListener implements Animator.AnimatorListener {
    public final SwipeDismissView view;

    public DismissAnimatorListener(SwipeDismissView swipeDismissView) {
        this.view = swipeDismissView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // SwipeDismissView.onTouch sets dismissed before attaching this listener, so dismiss takes
        // its immediate branch: it schedules removal and notifies the listener.
        this.view.dismiss(null);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
