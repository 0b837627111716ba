/*
 * LinearLayout dismissed either by a horizontal swipe or by a call to dismiss. Both paths end with
 * the view removed from its parent 200 ms later and its DismissListener notified. onLayout derives
 * the width and swipe threshold that onTouch uses. onTouch drags and fades the touched view; past
 * the threshold it flies the view off with a DismissAnimatorListener that calls dismiss. dismiss
 * and the removal runnables share one handler, which dismiss clears first.
 */
package ui.stories;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.DismissListener;

public final class SwipeDismissView extends LinearLayout implements View.OnTouchListener {
    public Animation dismissAnimation;
    public ViewGroup parentContainer;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView badgeView;
    public float touchStartX;
    public float swipeThreshold;
    public float viewWidth;
    public boolean dismissed;
    public int itemCount;
    public int segmentCount;
    public int progressIndex;
    public int maxProgress;
    public boolean paused;
    public boolean swipeEnabled;
    public boolean dismissRequested;
    public DismissListener listener;
    public long durationMs = 2000;
    public int gravity = 80;
    public final Handler handler = new Handler();

    public SwipeDismissView(Context context) {
        super(context, null, 0);
    }

    public final void dismiss(DismissListener dismissListener) {
        this.dismissRequested = true;
        Handler handler = this.handler;
        // A null token removes every pending callback and message on this handler, so nothing
        // queued earlier runs after a dismiss starts.
        handler.removeCallbacksAndMessages(null);
        // A null argument keeps the listener stored by an earlier call.
        if (dismissListener != null) {
            this.listener = dismissListener;
        }
        // Already swiped away, so no animation plays: removal is scheduled and the listener
        // notified directly.
        if (this.dismissed) {
            handler.postDelayed(new ViewRemover(this, 0), 200L);
            DismissListener dismissListener2 = this.listener;
            if (dismissListener2 != null) {
                dismissListener2.onDismissed();
                return;
            }
            return;
        }
        // Requires dismissAnimation to be assigned beforehand; the animation's end handler repeats
        // the steps of the branch above.
        this.dismissAnimation.setAnimationListener(new StoryAnimationListener(this, 0));
        startAnimation(this.dismissAnimation);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Example: a width of 300 gives a threshold of 100, so a drag of more than 100 px either
        // way dismisses.
        this.swipeThreshold = getWidth() / 3.0f;
        this.viewWidth = getWidth();
        // With gravity 48, children are laid out from top 0 to the parent container's measured
        // height, which requires parentContainer to be set.
        if (this.gravity == 48) {
            super.onLayout(z, i, 0, i3, this.parentContainer.getMeasuredHeight());
        } else {
            super.onLayout(z, i, i2, i3, i4);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        long duration;
        if (!this.swipeEnabled) {
            return true;
        }
        int action = motionEvent.getAction();
        // These are MotionEvent codes: 0 down, 1 up, 2 move. Any other action, such as cancel, is
        // left unconsumed.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
                if (this.dismissed) {
                    return true;
                }
                float rawX = motionEvent.getRawX() - this.touchStartX;
                // Alpha falls linearly with drag distance. With width 300, a 60 px drag gives x 60
                // and alpha 0.8 with no animation delay, while a -120 px drag flies the view to
                // -300 at alpha 0 over 200 ms.
                float f = 1.0f - (Math.abs(rawX / this.viewWidth) * 1.0f);
                // Past the threshold the view flies off and fades out; otherwise it follows the finger
                if (Math.abs(rawX) > this.swipeThreshold) {
                    float signum = Math.signum(rawX) * this.viewWidth;
                    this.dismissed = true;
                    duration = 200;
                    rawX = signum;
                    f = 0.0f;
                } else {
                    duration = 0;
                }
                // A null listener clears any earlier one, so only the fly-off animation leads to
                // dismiss.
                view.animate().setListener(this.dismissed ? new DismissAnimatorListener(this) : null).x(rawX).alpha(f).setDuration(duration).start();
                return true;
            }
            if (this.dismissed) {
                return true;
            }
            // On release without dismissal, the view springs back to x 0 and full opacity.
            view.animate().x(0.0f).alpha(1.0f).setDuration(200L).start();
            return true;
        }
        this.touchStartX = motionEvent.getRawX();
        return true;
    }
}
