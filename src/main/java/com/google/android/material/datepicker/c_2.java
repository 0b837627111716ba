package com.google.android.material.datepicker;

/**
 * The home modules' mappers under this short name, a to h in the order that the wiring gives them
 * (menu bar items, balances, ...); the module loader reads each by its letter.
 */
public final class c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public c_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
