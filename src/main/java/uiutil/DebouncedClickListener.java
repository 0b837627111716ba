/*
 * Runs an optional action when the view is clicked, but ignores clicks that arrive within
 * debounceInterval milliseconds of the last accepted one. Each accepted click is logged under a
 * fixed tag before the action runs.
 */
package uiutil;


import android.os.SystemClock;
import android.view.View;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * This starts at 0 and is compared with SystemClock.elapsedRealtime(), so the first click
     * after boot-relative time passes the interval is accepted.
     */
    public long lastClickTime;
    public final long debounceInterval;
    public final View view;
    public final kotlin.jvm.functions.Function0 action;

    public DebouncedClickListener(long debounceInterval, View view, kotlin.jvm.functions.Function0 action) {
        this.debounceInterval = debounceInterval;
        this.view = view;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // For example, with an interval of 500, a last click at 1000 and a new click at 1300, the
        // difference is 300, which is below 500, so the click is dropped.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceInterval) {
            return;
        }
        AppLogger logRouter = AppLogger.INSTANCE.getLogger();
        logRouter.setTag("clickWithDebounce");
        logRouter.debug(String.valueOf(this.view));
        kotlin.jvm.functions.Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
        // The stamp is taken after the action returns, so a slow action pushes the window further
        // out. The stamp is also set when action is null.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
