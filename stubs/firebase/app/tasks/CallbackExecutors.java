package app.tasks;

import app.executor.TaskExecutor;

// Stand-in for the messaging SDK's executors that task callbacks are delivered on.
public final class CallbackExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();

    private CallbackExecutors() {
    }
}
