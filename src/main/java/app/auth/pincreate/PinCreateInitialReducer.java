/*
 * Reducer, shared as INSTANCE, that resets PinCreateState. It sets the create-title and subtitle
 * string resources and clears the pin. Mask 8 in copy$default keeps the current canRemove, so the
 * false passed here is ignored.
 */
package app.auth.pincreate;


import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class PinCreateInitialReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PinCreateInitialReducer INSTANCE;

    static {
        PinCreateInitialReducer pinCreateInitialReducer = new PinCreateInitialReducer(1);
        INSTANCE = pinCreateInitialReducer;
    }

    public PinCreateInitialReducer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        app.context.SimpleContext simpleContext = (app.context.SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        return PinCreateState.copy$default((PinCreateState) simpleContext.state, new StringResource.IntResource(R.string.pin_create_title), new StringResource.IntResource(R.string.pin_subtitle), "", false, 8);
    }
}
