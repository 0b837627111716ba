/*
 * Task success listener that passes the value it receives unchanged to the wrapped callback.
 */
package push4;

import app.function.UnaryFunction;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    public final UnaryFunction callback;

    public TaskSuccessListener(int kind, UnaryFunction unaryFunction) {
        this.kind = kind;
        this.callback = unaryFunction;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
