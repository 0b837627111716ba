/*
 * Continuation that resumes TokenRepository.activateToken: the awaited value is stored in result,
 * and activateToken is entered again with a null first argument and this object.
 */
package signs.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tokens.TokenRepository;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public final TokenRepository repository;
    public Object result;
    public int label;

    public RepositoryCallContinuation(TokenRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower label bits, before handing this object back
        // to activateToken.
        this.label |= Integer.MIN_VALUE;
        return this.repository.activateToken(null, this);
    }
}
