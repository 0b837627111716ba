package app.dispatch5;

import android.os.Process;

/**
 * A task that a worker thread runs at the given Linux thread priority (-20 highest, 19 lowest):
 * it sets the running thread's priority.
 */
public final class PriorityTask implements Runnable {
    public final int priority;

    public PriorityTask(int priority) {
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
    }
}
