package taskutil;

import app.completion.CompletionSource;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A task's completion source that the background task runner completes. */
public final class TaskSource extends TaskCompletionSource<Object> implements CompletionSource {
}
