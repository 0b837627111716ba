package app.ui.adapters;

import kg.l_2;

import xf.p_2;

public final class UnitSupplier extends l_2 implements jg.a_2 {

    /**
     * Shared instance with arity 0; invoke always returns p_2.a.
     */
    public static final UnitSupplier instance = new UnitSupplier(0);

    @Override
    public final Object invoke() {
        return p_2.a;
    }

    public UnitSupplier(int arity) {
        super(arity);
    }

}
