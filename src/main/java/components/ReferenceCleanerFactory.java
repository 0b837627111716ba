/*
 * Creates a ReferenceCleaner and, on every create call, starts one background thread that services
 * the cleaner's reference queue.
 */
package components;

import androidx.appcompat.widget.g4_2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.dispatch5.ComponentFactory;
import app.tasks.Task;

import ml.common.CleanerReference;
import ml.common.ReferenceCleaner;

public final class ReferenceCleanerFactory implements ComponentFactory {
    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

    @Override
    public final Object create(g4_2 container) {
        ReferenceCleaner holder = new ReferenceCleaner();
        ReferenceQueue queue = holder.queue;
        Set references = holder.references;
        // The cleaner registers a reference to itself in its own set, bound to its own queue,
        // before the worker thread starts.
        references.add(new CleanerReference(holder, queue, references));
        Thread thread = new Thread(new Task(queue, references, 10), "MlKitCleaner");
        // A daemon thread does not keep the process alive, and it has to be marked as one before
        // start is called.
        thread.setDaemon(true);
        thread.start();
        return holder;
    }
}
