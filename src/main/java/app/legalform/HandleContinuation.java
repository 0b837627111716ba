/*
 * Continuation for LegalFormViewModel.refreshProfile. It stores the resumed result and calls
 * refreshProfile again with itself, so the suspended work continues where it left off.
 */
package app.legalform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {

    public int label;
    public LegalFormViewModel viewModel;
    public final LegalFormViewModel outerViewModel;
    public Object result;

    public HandleContinuation(LegalFormViewModel legalFormViewModel, Continuation continuation) {
        super(continuation);
        this.outerViewModel = legalFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume through the sign bit of label, and the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.outerViewModel.refreshProfile(this);
    }
}
