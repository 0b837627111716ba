/*
 * Kotlin property reference that returns a StatementStatusModel's value string, used by
 * UiStateMapper to match approved statements.
 */
package app.statements.ui2;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class StatusKeyProperty extends PropertyReference1Impl {
    /**
     * Shared instance; get casts its argument, so it must be a StatementStatusModel.
     */
    public static final StatusKeyProperty KEY = new StatusKeyProperty(StatementStatusModel.class, "value", "getValue()Ljava/lang/String;");

    public StatusKeyProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((StatementStatusModel) obj).getValue();
    }
}
