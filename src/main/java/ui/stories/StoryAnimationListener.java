/*
 * Animation listener keyed by an action code. For action 0 the container is a SwipeDismissView
 * whose dismiss animation has just ended. The end callback hides that view, schedules its removal
 * from the parent and notifies its DismissListener. Start and repeat do nothing for any action
 * here.
 */
package ui.stories;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import listeners.DismissListener;

/**
 * Shared listener: action 0 finishes a SwipeDismissView dismissal; the other actions (driving one
 * ProgressSegmentView of a stories progress bar) stand in ExternalStoryAnimationListener.
 */
public final class StoryAnimationListener implements Animation.AnimationListener {
    public final int action;
    public final ViewGroup container;

    public StoryAnimationListener(ViewGroup viewGroup, int i) {
        this.action = i;
        this.container = viewGroup;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.action;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                // The cast holds for action 0, where SwipeDismissView.dismiss passes itself as the
                // container.
                SwipeDismissView swipeDismissView = (SwipeDismissView) viewGroup;
                // The view is hidden at once with GONE, while detaching waits 200 ms through
                // ViewRemover action 0 on the view's own handler.
                swipeDismissView.setVisibility(View.GONE);
                swipeDismissView.handler.postDelayed(new ViewRemover(swipeDismissView, 0), 200L);
                DismissListener dismissListener = swipeDismissView.listener;
                // The listener is optional; when it is null, the notification is skipped.
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.action) {
            case 0:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.action) {
            case 0:
                break;
        }
    }
}
