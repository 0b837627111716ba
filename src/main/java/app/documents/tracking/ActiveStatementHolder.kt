package app.documents.tracking

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel

/** The statement whose details are open and watched for status changes (the last one set). */
object ActiveStatementHolder {
    @Volatile
    var statement: StatementModel? = null
        private set

    fun set(statement: StatementModel) {
        this.statement = statement
    }
}
