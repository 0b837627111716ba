/*
 * Continuation for RequisiteFormViewModel.proceed: on resume it stores the result, sets the
 * label's sign bit and calls proceed again with itself.
 */
package requisite.form;

import app.context.StateResolver;
import coroutine.Completion;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormContinuation extends ContinuationImpl {

    public RequisiteFormViewModel owner;
    public StateResolver event;
    public Object result;
    public int label;
    /**
     * View model whose proceed is re-entered; set once at construction.
     */
    public final RequisiteFormViewModel host;

    public FormContinuation(RequisiteFormViewModel host, Completion continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return RequisiteFormViewModel.proceed(this.host, null, this);
    }
}
