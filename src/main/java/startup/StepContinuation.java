/*
 * Holds the suspended state of StartupTask.run between resumptions: the step in label, a task
 * reference in state and the last result; resuming sets label's sign bit and runs run again with
 * this frame.
 */
package startup;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public final StartupTask owner;
    public Object result;
    public StartupTask state;

    public StepContinuation(StartupTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(false, this);
    }
}
