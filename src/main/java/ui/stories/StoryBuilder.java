package ui.stories;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cookie.CustomViewCallback;

import ru.selvotec.R;

import util.Lazies;

/**
 * Builds a cookie, a short message laid over the activity, from its state: label is the text,
 * order and level the background and text colour resources, timestamp how long it stays (ms),
 * startPosition its gravity, endPosition a custom layout (0 for none), callback what hears its
 * dismissal, enabled whether a swipe sideways dismisses it. The cookie is a {@link SwipeDismissView}:
 * after its time it fades out, leaves the window and tells the callback.
 */
public final class StoryBuilder {
    public final Activity activity;
    public final StoryState state = new StoryState();

    public StoryBuilder(Activity activity) {
        this.activity = activity;
        state.startPosition = Gravity.TOP;
        state.timestamp = 2000L;
    }

    /** Shows the cookie at once and dismisses it after its time; returns its view. */
    public final View show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        SwipeDismissView cookie = new SwipeDismissView(activity);
        cookie.parentContainer = decor;
        cookie.gravity = state.startPosition;
        cookie.durationMs = state.timestamp;
        cookie.listener = state.callback;
        cookie.swipeEnabled = state.enabled;
        cookie.dismissAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);
        cookie.setOnTouchListener(cookie);
        cookie.setOrientation(LinearLayout.VERTICAL);
        int padding = Lazies.dpToPx(16);
        cookie.setPadding(padding, padding, padding, padding);
        TextView message;
        if (state.endPosition != 0) {
            LayoutInflater.from(activity).inflate(state.endPosition, cookie, true);
            message = cookie.findViewById(R.id.tvCookieMessage);
        } else {
            message = new TextView(activity);
            cookie.addView(message);
        }
        message.setText(state.label);
        if (state.level != 0) {
            message.setTextColor(ContextCompat.getColor(activity, state.level));
        }
        if (state.order != 0) {
            cookie.setBackgroundColor(ContextCompat.getColor(activity, state.order));
        }
        decor.addView(cookie, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, state.startPosition));
        if (state.callback instanceof CustomViewCallback) {
            ((CustomViewCallback) state.callback).bind(cookie);
        }
        cookie.handler.postDelayed(new ViewRemover(cookie, 1), cookie.durationMs);
        return cookie;
    }
}
