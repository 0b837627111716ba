/*
 * Stand-in for the VK push SDK (no registry serves it): the side of a PendingTask that completes it.
 */
package ya0;

public final class TaskCompleter {
    public final PendingTask task;

    public TaskCompleter(PendingTask task) {
        this.task = task;
    }

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setError(Throwable error) {
        task.finish(null, error);
    }
}
