/*
 * Builds threads for any user of java.util.concurrent.ThreadFactory, giving each one the same name
 * and daemon flag taken from the constructor, so threads from one factory share a single name.
 */
package app.async;

import app.support.AppUtilsKt;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable target) {
        String name = this.threadName;
        AppUtilsKt.checkNotNullParameter(name, "$name");
        Thread t = new Thread(target, name);
        t.setDaemon(this.daemon);
        return t;
    }
}
