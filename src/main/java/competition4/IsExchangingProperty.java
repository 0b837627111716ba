package competition4;

import kg.q_2;

/**
 * Property reference for CompetitionState.isExchanging. get reads the field directly.
 */
public final class IsExchangingProperty extends q_2 {

    public static final IsExchangingProperty IS_EXCHANGING = new IsExchangingProperty(CompetitionState.class, "isExchanging", "isExchanging()Z");

    public IsExchangingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionState) receiver).isExchanging;
    }
}
