package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

// Stand-in name for TaskCompletionSource: the task a background messaging job completes.
public class InstallationListener extends TaskCompletionSource<Object> {
}
