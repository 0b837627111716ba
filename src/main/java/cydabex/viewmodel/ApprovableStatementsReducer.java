/*
 * Two shared reducer instances turn a SimpleContext holding an ApprovableStatementsState into a
 * new state built with copy$default. Kind 0 (SET_APPROVED) clears currentPage and lastPage and
 * sets statementsTurn to APPROVED. Any other kind clears isFirstLoading and isRefreshing, and
 * every other field is carried over.
 */
package cydabex.viewmodel;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements;

public final class ApprovableStatementsReducer extends Lambda implements UnaryFunction {

    public static final ApprovableStatementsReducer SET_APPROVED = new ApprovableStatementsReducer(0);

    public static final ApprovableStatementsReducer CLEAR_TURN = new ApprovableStatementsReducer(1);
    /**
     * Selects the reduction: 0 is SET_APPROVED, and every other value, including 1, takes the
     * default branch.
     */
    public final int kind;

    public ApprovableStatementsReducer(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }

    public final ApprovableStatementsState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                // The cast assumes simpleContext.state is an ApprovableStatementsState. Mask 374
                // keeps both lists, isPageLoading, isFirstLoading, isRefreshing and total, so the
                // null and false arguments for those fields are ignored.
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // resets currentPage and lastPage and switches the turn to APPROVED
                return ApprovableStatementsState.copy$default((ApprovableStatementsState) simpleContext.state, null, null, null, null, false, false, false, LoadingStatements.APPROVED, 0, 374);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // clears isFirstLoading and isRefreshing
                return ApprovableStatementsState.copy$default((ApprovableStatementsState) simpleContext.state, null, null, null, null, false, false, false, null, 0, 415);
        }
    }
}
