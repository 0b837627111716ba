/*
 * One-argument reducer that copies the current BaseIxmeZoState, putting a
 * StringResource.IntResource in the fifth position and false in the fourth. The resource is made
 * from a single-element list holding $type and from $codeLength.
 */
package app.confirmation;


import app.context.SimpleContext;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.ixmezo.BaseIxmeZoState;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;
import kotlin.collections.CollectionsKt;

public final class ShowStringResourceReducer extends Lambda implements UnaryFunction {
    public final int $codeLength;
    public final String $type;

    public ShowStringResourceReducer(int i, String str) {
        super(1);
        this.$codeLength = i;
        this.$type = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        // The context's state must be a BaseIxmeZoState, or the cast throws ClassCastException.
        return BaseIxmeZoState.copy$default((BaseIxmeZoState) simpleContext.state, null, 0, null, false, new StringResource.IntResource(CollectionsKt.listOf(this.$type), this.$codeLength), null, 111);
    }
}
