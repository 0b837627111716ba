/*
 * Drives the stories progress bar from the animation events of one ProgressSegmentView, the
 * container this listener is built with. When a segment's animation starts, the listener marks the
 * segment as started, shows its front view and points the StoriesProgressView's current index at
 * that segment. When the animation ends, the listener clears the started flag and moves to a new
 * segment through the segment's ProgressSegmentListener. If isReverseStart is set, it steps back
 * one segment and restarts it. Otherwise it starts the next segment, if there is one.
 */
package ui.stories;

import app.support.AppUtilsKt;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.ArrayList;

import progress.ProgressListener;
import progress.ProgressSegmentListener;
import progress.ProgressSegmentView;

import ru.selvotec.R;
import ru.selvotec.feature_stories_impl.presentation.story.views.StoriesProgressView;

/**
 * The stories progress bar's roles of StoryAnimationListener (any action but 0: drives one
 * ProgressSegmentView).
 */
public final class ExternalStoryAnimationListener implements Animation.AnimationListener {
    /**
     * Every switch in this class has only a default branch, so each value of action behaves the
     * same.
     */
    public final int action;
    /**
     * onAnimationStart and onAnimationEnd cast this to ProgressSegmentView, so any other ViewGroup
     * makes them throw ClassCastException.
     */
    public final ViewGroup container;

    public ExternalStoryAnimationListener(ViewGroup viewGroup, int i) {
        this.action = i;
        this.container = viewGroup;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.action;
        ViewGroup viewGroup = this.container;
        switch (i) {
            default:
                AppUtilsKt.checkNotNullParameter(animation, "animation");
                ProgressSegmentView segment = (ProgressSegmentView) viewGroup;
                // Clearing started lets the next onAnimationStart of this segment run its set-up
                // again.
                segment.started = false;
                ProgressListener segmentListener = segment.listener;
                // A segment without a listener stops here, and no other segment is started.
                if (segmentListener != null) {
                    StoriesProgressView storiesProgressView = ((ProgressSegmentListener) segmentListener).progressView;
                    boolean reverse = storiesProgressView.isReverseStart;
                    ArrayList arrayList = storiesProgressView.progressBars;
                    if (reverse) {
                        // Going back: reset the previous segment and restart from it
                        int current = storiesProgressView.current;
                        // Worked case: with current at 2, i2 is 1. Segment 1's maxView is
                        // recoloured and shown, its animation is cancelled, current becomes 1 and
                        // segment 1 restarts. With current at 0, i2 is -1, so segment 0 restarts
                        // and current stays 0.
                        int i2 = current - 1;
                        if (i2 >= 0) {
                            ProgressSegmentView previous = (ProgressSegmentView) arrayList.get(i2);
                            View view = previous.maxView;
                            AppUtilsKt.requireNotNull(view);
                            view.setBackgroundResource(R.color.progress_secondary);
                            view.setVisibility(View.VISIBLE);
                            Animation animation2 = previous.animation;
                            if (animation2 != null) {
                                // The listener is detached first because cancel can report an end
                                // to its listener, which would otherwise re-enter this method.
                                animation2.setAnimationListener(null);
                                Animation animation3 = previous.animation;
                                AppUtilsKt.requireNotNull(animation3);
                                animation3.cancel();
                            }
                            current = storiesProgressView.current - 1;
                            storiesProgressView.current = current;
                        }
                        ((ProgressSegmentView) arrayList.get(current)).startProgress();
                        // Clearing the flag makes the next end move forward again unless something
                        // sets it once more.
                        storiesProgressView.isReverseStart = false;
                    } else {
                        int i3 = storiesProgressView.current + 1;
                        // On the last bar nothing starts and current stays. For example, with 3
                        // bars and current at 2, i3 is 3, which is more than 2.
                        if (i3 <= arrayList.size() - 1) {
                            ((ProgressSegmentView) arrayList.get(i3)).startProgress();
                            storiesProgressView.current++;
                        }
                    }
                    break;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.action) {
            default:
                AppUtilsKt.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.action) {
            default:
                AppUtilsKt.checkNotNullParameter(animation, "animation");
                ProgressSegmentView segment = (ProgressSegmentView) this.container;
                // The started flag keeps a repeated start from redoing the set-up and moving
                // current again.
                if (!segment.started) {
                    segment.started = true;
                    View view = segment.frontView;
                    AppUtilsKt.requireNotNull(view);
                    view.setVisibility(View.VISIBLE);
                    ProgressListener segmentListener = segment.listener;
                    if (segmentListener != null) {
                        ProgressSegmentListener progressSegmentListener = (ProgressSegmentListener) segmentListener;
                        // current follows whichever segment reports a start, so a segment started
                        // out of order still updates the index.
                        progressSegmentListener.progressView.current = progressSegmentListener.index;
                        break;
                    }
                }
                break;
        }
    }
}
