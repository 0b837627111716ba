/*
 * A reducer that clears both texts of the current CompetitionState held in a SimpleContext,
 * setting them to StringResource.Empty.
 */
package competition4;

import app.support.AppUtilsKt;

import app.context.SimpleContext;

import ru.selvotec.core_utils.StringResource;

public final class ResetStateReducer extends kotlin.jvm.internal.Lambda implements app.function.UnaryFunction {
    public static final ResetStateReducer RESET=new ResetStateReducer(1);

    @Override
    public final Object invoke(Object object) {
        SimpleContext context= (SimpleContext) object;
        AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
        // Mask 25 = 16 + 8 + 1 keeps stage, isRefreshing and isExchanging from the current state,
        // so the null and false arguments here are ignored.
        return CompetitionState.copy((CompetitionState) (Object) context.state, null, StringResource.Empty.INSTANCE, StringResource.Empty.INSTANCE, false, false,25);
    }

    public ResetStateReducer(int i) {
        super(i);
    }
}
