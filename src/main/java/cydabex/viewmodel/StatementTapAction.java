/*
 * Finds the statement behind a tapped row and posts a navigation side effect for it, as a
 * resumable suspend step. invoke makes a fresh copy through create, which keeps the first argument
 * as the resolver, then runs invokeSuspend. That method reads the current
 * ApprovableStatementsState, scans both lists for the row's id and passes NavigatedToStatement to
 * the container's side-effect handler.
 */
package cydabex.viewmodel;

import app.context.StateResolver;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

import statements.list.StatementItem;
import kotlin.ResultKt;

/**
 * The intent of a tapped statement row (app.statements.ui2.FragmentCallback): the statement with
 * the row's id, among those to approve and those approved, is opened (NavigatedToStatement).
 */
public final class StatementTapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementItem item;
    public Object resolver;
    private int label;

    public StatementTapAction(StatementItem item, Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so label starts at 0 and the resolver belongs to that
        // call alone.
        StatementTapAction action = new StatementTapAction(this.item, continuation);
        action.resolver = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatementTapAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // label is 1 only when this call resumes after the handler suspended, so the lookup and
        // the navigation are not repeated.
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        StateResolver stateResolver = (StateResolver) this.resolver;
        ApprovableStatementsState state = (ApprovableStatementsState) stateResolver.resolve();
        StatementModel tapped = null;
        // There is no break, so the last match wins; approved statements are scanned second, so an
        // id found in both lists opens the approved one.
        for (Object statement : state.approvingStatements) {
            if (statement instanceof StatementModel && ((StatementModel) statement).getId().equals(this.item.getId())) {
                tapped = (StatementModel) statement;
            }
        }
        for (Object statement : state.approvedStatements) {
            if (statement instanceof StatementModel && ((StatementModel) statement).getId().equals(this.item.getId())) {
                tapped = (StatementModel) statement;
            }
        }
        if (tapped == null) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        Object result = ((Function2) stateResolver.containerContext.sideEffectHandler).invoke(new NavigatedToStatement(tapped), this);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result means the
        // hand-off has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
