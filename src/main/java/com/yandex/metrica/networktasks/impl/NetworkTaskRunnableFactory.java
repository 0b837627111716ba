/*
 * Builds a NetworkTaskRunnable for the given task and state source, giving each runnable its own
 * new d_2.
 */
package com.yandex.metrica.networktasks.impl;

import com.yandex.metrica.networktasks.api.NetworkTask;

public final class NetworkTaskRunnableFactory {


    public static NetworkTaskRunnable create(
            final NetworkTask task,
            final c_2 rootThreadStateSource) {

        return new NetworkTaskRunnable(task, rootThreadStateSource, new d_2());
    }
}
