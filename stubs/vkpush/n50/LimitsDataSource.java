/*
 * Stand-in for the VK push SDK's task factory (no registry serves it): makes PendingTasks, either
 * completed by a block handed the completer, or paired with their completer.
 */
package n50;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xf.DateRange;
import ya0.PendingTask;
import ya0.TaskCompleter;

public final class LimitsDataSource {
    private LimitsDataSource() {
    }

    public static PendingTask createTask(Function1<? super TaskCompleter, Unit> block) {
        PendingTask task = new PendingTask();
        block.invoke(new TaskCompleter(task));
        return task;
    }

    public static DateRange createTaskWithCompleter() {
        PendingTask task = new PendingTask();
        return new DateRange(task, new TaskCompleter(task));
    }
}
