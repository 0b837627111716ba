/*
 * Reduces an ActDetailsState by putting the held ActModel into it. The object is a one-argument
 * Kotlin function over a SimpleContext: invoke hands the context to reduceAct, which copies the
 * context's state with actModel as the only replaced field.
 */
package app.reducers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import kotlin.jvm.internal.Intrinsics;

public final class ActModelReducer extends Lambda implements Function1 {
    public final ActModel actModel;
    public final int kind;

    public ActModelReducer(ActModel actModel, int kind){
        super(1);
        this.actModel = actModel;
        this.kind = kind;
    }

    public final ActDetailsState reduceAct(SimpleContext context){
        switch (kind){
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 125 = 0b1111101 clears only bit 1, the bit that pairs with the second
                // argument, actModel; the nulls and falses sit on set bits.
                return ActDetailsState.copy((ActDetailsState) context.state, null, actModel, false, false, false, false,null,125);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, actModel, false, false, false, false,null,125);
        }
    }

    @Override
    public final Object invoke(Object o){
        return reduceAct((SimpleContext) o);
    }
}
