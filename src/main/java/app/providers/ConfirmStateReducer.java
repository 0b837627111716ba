/*
 * Shared reducers that each map the current BaseIxmeZoState to a copy with one field changed,
 * selected by kind. SMS_ERROR puts the wrong-SMS error message into the code field, ENABLE sets
 * the boolean flag to true and DISABLE sets it to false. Each reducer reads the state from
 * context.a.
 */
package app.providers;

import app.ixmezo.BaseIxmeZoState;
import app.ixmezo.ErrorInputCodeFieldState;
import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmStateReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConfirmStateReducer DISABLE;
    public static final ConfirmStateReducer ENABLE;
    public static final ConfirmStateReducer SMS_ERROR;
    /**
     * 0, 1 and 2 select the SMS_ERROR, ENABLE and DISABLE branches of reduce; any other value also
     * falls into the DISABLE branch.
     */
    public final int kind;

    static {
        SMS_ERROR = new ConfirmStateReducer(0);
        ENABLE = new ConfirmStateReducer(1);
        DISABLE = new ConfirmStateReducer(2);
    }

    public ConfirmStateReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final BaseIxmeZoState reduce(mk.a_2 context) {
        switch (kind) {
            case 0: {
                // Throws if context is null, before the state is read or cast.
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                BaseIxmeZoState baseIxmeZoState = (BaseIxmeZoState) context.a;
                // Mask 123 is binary 1111011 with only bit 2 clear, so only the third argument,
                // the error state, replaces the current value; set bits keep the existing values
                // and the placeholder arguments are ignored.
                return BaseIxmeZoState.copy$default(baseIxmeZoState, null, 0, new ErrorInputCodeFieldState(StringResourceKt.fromNullableInt(R.string.simple_sign_confirmation_sms_wrong)), false, null, null, 123);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                BaseIxmeZoState baseIxmeZoState = (BaseIxmeZoState) context.a;
                // Mask 119 is binary 1110111 with only bit 3 clear, so the fourth argument, true,
                // is the single change.
                return BaseIxmeZoState.copy$default(baseIxmeZoState, null, 0, null, true, null, null, 119);
            }

            default: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                BaseIxmeZoState baseIxmeZoState = (BaseIxmeZoState) context.a;
                // Same mask as the ENABLE branch, but it writes false into the fourth argument.
                return BaseIxmeZoState.copy$default(baseIxmeZoState, null, 0, null, false, null, null, 119);
            }
        }
    }

    @Override
    public final Object invoke(Object context) {
        // Every kind casts to mk.a_2 and goes through reduce, which switches on kind again; an
        // argument of another type throws ClassCastException.
        switch (kind) {
            case 0: {
                return reduce((mk.a_2) context);
            }

            case 1: {
                return reduce((mk.a_2) context);
            }

            default: {
                return reduce((mk.a_2) context);
            }
        }
    }
}
