/*
 * Holds a ContainerContext, rejected if null at construction, and on each resolve call invokes its
 * factory and returns that result without caching it.
 */
package app.context;

import containers.ContainerContext;

import kotlin.jvm.internal.Intrinsics;

public final class StateResolver {
    public final ContainerContext containerContext;

    public StateResolver(ContainerContext containerContext2) {
        Intrinsics.checkNotNullParameter(containerContext2, "containerContext");
        this.containerContext = containerContext2;
    }

    public final Object resolve() {
        return this.containerContext.factory.invoke();
    }
}
