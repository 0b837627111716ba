/*
 * Three reducers over a SimpleContext whose state is a BaseIxmeZoState, each returning a copy made
 * by BaseIxmeZoState.copy$default. The shared instances CODE_INVALID, DISABLED and ENABLED differ
 * only in kind, and invoke forwards every kind to the same reduce, which does the switching.
 */
package app.confirmation;

import app.context.SimpleContext;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.ixmezo.BaseIxmeZoState;
import app.ixmezo.ErrorInputCodeFieldState;

import app.support.AppUtilsKt;

import ru.selvotec.R;

import ru.selvotec.core_utils.StringResourceKt;

public final class ConfirmationStateReducer extends Lambda implements UnaryFunction {
    public static final ConfirmationStateReducer CODE_INVALID = new ConfirmationStateReducer(0);
    public static final ConfirmationStateReducer DISABLED = new ConfirmationStateReducer(1);
    public static final ConfirmationStateReducer ENABLED = new ConfirmationStateReducer(2);
    public final int kind;

    public ConfirmationStateReducer(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Kind 0 puts an ErrorInputCodeFieldState built from the code-invalid string resource in the
     * third position, with trailing 123. Kind 1 passes true and kind 2 passes false in the fourth
     * position, both with trailing 119. Any kind above 2 behaves like ENABLED, and each branch
     * first rejects a null context.
     */
    public final BaseIxmeZoState reduce(SimpleContext simpleContext) {
        int i = this.kind;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return BaseIxmeZoState.copy$default((BaseIxmeZoState) simpleContext.state, null, 0, new ErrorInputCodeFieldState(StringResourceKt.fromNullableInt(R.string.astral_sign_confirmation_code_invalid)), false, null, null, 123);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return BaseIxmeZoState.copy$default((BaseIxmeZoState) simpleContext.state, null, 0, null, true, null, null, 119);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return BaseIxmeZoState.copy$default((BaseIxmeZoState) simpleContext.state, null, 0, null, false, null, null, 119);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
