package unnamed;

import com.google.android.gms.internal.measurement.h7_2;

import tasks.DispatchTask;
import timer.TimerDispatcher;

/**
 * The timeout details for notification about transaction timeout.
 */
public final class TimeoutThread {

    /**
     * The thread for timeout handling
     */
    public final Thread thread;

    /**
     * True if the thread started
     */
    public boolean started;

    // Counter that keeps the timeout thread names unique
    public static int threadCount;

    /**
     * Creates the timeout thread for the given transaction
     *
     * @param minutes         timeout value passed to the timer task
     * @param timerDispatcher timer handler for timeouts
     * @param transactionId   transaction id
     */
    public TimeoutThread(
            int minutes,
            final TimerDispatcher timerDispatcher,
            final String transactionId
    ) {
        final DispatchTask timerTask = new DispatchTask(transactionId, minutes, timerDispatcher, 6);
        // threadCount is read before the increment, so the first thread gets suffix 0, the next 1.
        final String threadName = h7_2.n("trn-timeout-", transactionId, "-").append(threadCount++).toString();
        // The thread is only created here; started stays false until the caller starts it.
        thread = new Thread(timerTask, threadName);
    }
}
