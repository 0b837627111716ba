/*
 * Kotlin property reference to CompetitionState.isExchanging, held in the single IS_EXCHANGING
 * instance. get reads the boolean field and returns it boxed.
 */
package competition4;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsExchangingProperty extends PropertyReference1Impl {

    public static final IsExchangingProperty IS_EXCHANGING = new IsExchangingProperty(CompetitionState.class, "isExchanging", "isExchanging()Z");

    public IsExchangingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionState) receiver).isExchanging;
    }
}
