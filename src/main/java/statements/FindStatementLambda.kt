/*
 * Finds the statement whose id matches the filter in the resolved listener state and emits a
 * navigation result carrying it.
 */
package statements

import app.context.StateResolver
import app.payment3.emitValue
import statementnav.StatementItem

private class FindStatementLambda( val filter: StatementItem)

private suspend operator fun FindStatementLambda.invoke(state: StateResolver) {
    /**
     * first throws NoSuchElementException when no statement has the filter's id.
     */
    val model = state.resolve<StatementsState.ButtonClickListener>().statements.first { it.id == filter.id }
    emitValue(state, StatementsResult.NavigatedToStatement(model))
}
