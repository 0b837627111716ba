package common;

import io.reactivex.exceptions.Exceptions;

/** RxJava's Exceptions under the short name that app.utils.FilterMapObserver calls. */
public final class Types {
    private Types() {
    }

    /** Exceptions.throwIfFatal: rethrows a VirtualMachineError, ThreadDeath or LinkageError. */
    public static void reportError(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
