package statements.creation.state;

import ya0.FailureListener;
import ya0.SuccessListener;
import ya0.TaskCompleter;

/** Hands a task's outcome on; kind 0 completes another task's completer with the same value or error. */
public final class StateCallback implements SuccessListener, FailureListener {
    public final int kind;
    public final Object target;

    public StateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskCompleter) this.target).setResult(result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        ((TaskCompleter) this.target).setError(throwable);
    }
}
