/*
 * Continuation object for CompanyInfoProvider.loadCompanyInfo, holding its resume value, label and
 * target between suspensions.
 */
package companyinfo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public CompanyInfoProvider target;
    public Object result;
    public int label;
    public final CompanyInfoProvider owner;

    public SuspendContinuation(CompanyInfoProvider companyInfoProvider, Continuation continuation) {
        super(continuation);
        this.owner = companyInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label and re-enters loadCompanyInfo with this same object, so that method
        // receives the flagged label and the stored result.
        this.label |= 1 << 31;
        return this.owner.loadCompanyInfo(this);
    }
}
