/*
 * Puts a given StatementModel into StatementDetailsState. Kind 0 replaces only the statement. Any
 * other kind also sets the uploaded attachments from that statement's attachments list.
 */
package app.documents.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class StatementReducer extends Lambda implements Function1 {

    public final StatementModel model;
    /**
     * Only 0 is checked. Every other value, negatives included, takes the default branch.
     */
    public final int kind;

    public StatementReducer(StatementModel statement, int kind) {
        super(1);
        this.kind = kind;
        this.model = statement;
    }

    public final StatementDetailsState invoke(SimpleContext context) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // the mask keeps every other field of the state as it is
                return StatementDetailsState.copy((StatementDetailsState) context.a, model, null, false, false,
                    false, false, false, false, null, 0L, null, null, 8190);
            }

            default: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                StatementDetailsState state = (StatementDetailsState) context.a;
                StatementModel statement = model;
                // replaces the statement together with its uploaded attachments
                return StatementDetailsState.copy(state, statement, null, false, false, false, false, false,
                    false, null, 0L, statement.attachments, null, 6142);
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Bridges the untyped Function1 call. The argument is cast to SimpleContext, so any other
        // type throws ClassCastException.
        return invoke((SimpleContext) value);
    }
}
