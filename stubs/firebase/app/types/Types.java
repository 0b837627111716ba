package app.types;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzw;

// Stand-in for the messaging SDK's task helpers: completed(value) is a task already completed with
// value (Tasks.forResult).
public final class Types {
    private Types() {
    }

    public static <T> zzw<T> completed(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(value);
        return source.task;
    }
}
