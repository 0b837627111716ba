/*
 * Delays work so that it starts no sooner than the requested delay after the last recorded run,
 * counting time already elapsed.
 */
package throttle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

import tasks.ThrottleTask;

public final class ThrottleTimer {
    public final ConfigLoader holder;
    public long lastRunTime;
    public static final long timeoutMillis;

    static {
        timeoutMillis = TimeUnit.SECONDS.toMillis(10L);
    }

    public ThrottleTimer() {
        this.holder = new ConfigLoader();
    }

    public final void scheduleDelayed(long delayMillis, ICommonExecutor executor, AddressStateFlow addressStateFlow) {
        this.holder.getClass();
        // With a 5000 ms delay and the last run 2000 ms ago, the wait is 3000 ms. If more than the
        // delay has passed, the wait is 0. When lastRunTime is 0, the elapsed time is huge and the
        // wait is 0.
        long remaining = Math.max(delayMillis - (System.currentTimeMillis() - this.lastRunTime), 0L);
        executor.executeDelayed(new ThrottleTask(this, 12, addressStateFlow), remaining);
    }
}
