/*
 * Stand-in for the VK push SDK's task (no registry serves it): completes once, with a value or an
 * error, through its TaskCompleter; listeners added before or after completion are told once.
 */
package ya0;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    private final List<SuccessListener> successListeners = new ArrayList<>();
    private final List<FailureListener> failureListeners = new ArrayList<>();
    private boolean done;
    private Object result;
    private Throwable error;

    /** Either listener may be null. */
    public void addListeners(SuccessListener onSuccess, FailureListener onFailure) {
        synchronized (this) {
            if (!done) {
                if (onSuccess != null) successListeners.add(onSuccess);
                if (onFailure != null) failureListeners.add(onFailure);
                return;
            }
        }
        notify(onSuccess, onFailure);
    }

    void finish(Object value, Throwable failure) {
        List<SuccessListener> successes;
        List<FailureListener> failures;
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            error = failure;
            successes = new ArrayList<>(successListeners);
            failures = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        for (SuccessListener listener : successes) notify(listener, null);
        for (FailureListener listener : failures) notify(null, listener);
    }

    private void notify(SuccessListener onSuccess, FailureListener onFailure) {
        if (error == null) {
            if (onSuccess != null) onSuccess.onSuccess(result);
        } else if (onFailure != null) {
            onFailure.onFailure(error);
        }
    }
}
