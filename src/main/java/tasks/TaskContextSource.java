package tasks;

import android.content.Context;

/**
 * The application context that the task repository reads its resources and content through.
 */
public final class TaskContextSource {
    public final Context context;

    public TaskContextSource(Context context) {
        this.context = context;
    }
}
