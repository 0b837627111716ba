/*
 * Callable that maps an integer kind to a scheduler held by a singleton holder; call returns the
 * same result as resolve for every kind.
 */
package util;

import reactive.Scheduler;
import schedulers.DefaultHolder;
import schedulers.FirstHolder;
import schedulers.SecondHolder;
import schedulers.ThirdHolder;

import java.util.concurrent.Callable;

public final class TypedCallable implements Callable {
    public final int kind;

    public TypedCallable(int kind) {
        this.kind = kind;
    }

    public final Scheduler resolve() {
        switch (kind) {
            case 1: {
                return FirstHolder.INSTANCE;
            }
            case 2: {
                return SecondHolder.INSTANCE;
            }
            case 3: {
                return ThirdHolder.INSTANCE;
            }
            // Any kind other than 1, 2 or 3, including 0 and negatives, falls back to
            // DefaultHolder.
            default: {
                return DefaultHolder.INSTANCE;
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 1: {
                return this.resolve();
            }
            case 2: {
                return this.resolve();
            }
            case 3: {
                return this.resolve();
            }
            default: {
                return this.resolve();
            }
        }
    }
}
