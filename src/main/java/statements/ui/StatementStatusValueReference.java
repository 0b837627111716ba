/*
 * A Kotlin property reference to StatementStatusModel.value. StatementsStateMapper calls get on
 * each StatementStatusModel constant while it looks for the one whose value string matches a
 * statement's status.
 */
package statements.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class StatementStatusValueReference extends PropertyReference1Impl {
    public static final StatementStatusValueReference INSTANCE = new StatementStatusValueReference(StatementStatusModel.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // Unlike the StatementsUiState references, this reads through the getter rather than a
        // public field.
        return ((StatementStatusModel) obj).getValue();
    }

    public StatementStatusValueReference(Class clazz, String name, String signature) {
        super(clazz, name, signature, 0);
    }
}
