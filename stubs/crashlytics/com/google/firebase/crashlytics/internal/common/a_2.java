// Stand-in for Firebase Crashlytics' controller (under its short name): keeps the custom log in
// memory; e runs its tasks one after another on a background thread.
package com.google.firebase.crashlytics.internal.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final Worker e = new Worker();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crashlytics-worker");
            thread.setDaemon(true);
            return thread;
        });

        public void k(Runnable task) {
            executor.execute(task);
        }
    }
}
