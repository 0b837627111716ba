package uiutil;

import xf.p_2;

/**
 * Zero-argument function that always returns p_2.a. INSTANCE is the shared copy.
 */
public final class UnitProvider extends kg.l_2 implements jg.a_2 {
    public static final UnitProvider INSTANCE = new UnitProvider(0);

    public UnitProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return p_2.a;
    }
}
