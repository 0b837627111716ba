/*
 * Reducer, shared as INSTANCE, that moves PinCreateState to the repeat step. The title becomes the
 * repeat-title resource, the subtitle becomes StringResource.Empty and the pin is cleared. Mask 8
 * keeps canRemove from the current state and ignores the false argument.
 */
package app.auth.pincreate;


import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class PinCreateRepeatReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PinCreateRepeatReducer INSTANCE;

    static {
        PinCreateRepeatReducer pinCreateRepeatReducer = new PinCreateRepeatReducer(1);
        INSTANCE = pinCreateRepeatReducer;
    }

    public PinCreateRepeatReducer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        app.context.SimpleContext simpleContext = (app.context.SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        return PinCreateState.copy$default((PinCreateState) simpleContext.state, new StringResource.IntResource(R.string.pin_create_repeat_title), StringResource.Empty.INSTANCE, "", false, 8);
    }
}
