package app.vacations.list;

import app.support.a1_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import yf.q_2;

public final class HasItemAfterIndex extends Lambda implements Function2 {
    public static final HasItemAfterIndex INSTANCE = new HasItemAfterIndex(2);

    @Override
    public final Object invoke(Object obj, Object position) {
        List list = (List) obj;
        int i = ((Number) position).intValue();
        a1_2.h(list, "items");
        // Checks index position + 1 of items, not position itself; a null result there reads as no
        // following item.
        return q_2.n1(list, i + 1) != null;
    }

    public HasItemAfterIndex(int arity) {
        super(arity);
    }
}
