/*
 * Kotlin no-argument function that returns a new, empty ArrayList on every call; the shared
 * instance has arity 0.
 */
package app.cache5;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ListFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ListFactory instance = new ListFactory(0);

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }

    public ListFactory(int arity) {
        super(arity);
    }
}
