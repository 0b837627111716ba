package helpers;

import io.reactivex.exceptions.Exceptions;

/** RxJava's Exceptions under the short name that the operator copies call. */
public final class Types {
    private Types() {
    }

    /** Exceptions.throwIfFatal: rethrows a VirtualMachineError, ThreadDeath or LinkageError. */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
