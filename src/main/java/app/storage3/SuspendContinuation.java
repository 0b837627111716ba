/*
 * Keeps the suspended state of a PrefsMigration run; on resume, invokeSuspend saves the result and
 * re-enters runMigration with itself.
 */
package app.storage3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for PrefsMigration.runMigration.
public final class SuspendContinuation extends ContinuationImpl {
    public final PrefsMigration delegate;
    public Object result;
    public PrefsMigration owner;
    public int label;

    public SuspendContinuation(PrefsMigration migration, Continuation continuation) {
        super(continuation);
        this.delegate = migration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps label's lower bits, so the stored state survives while
        // marking this re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runMigration(null, this);
    }
}
