/*
 * Adapts a Kotlin one-argument function, supplied as a CallbackAction, to the n0_2 interface: b
 * forwards each received value to the function, and a() exposes the wrapped function. Equality and
 * hashing follow the wrapped function, not the wrapper.
 */
package uiutil;


import androidx.lifecycle.n0_2;

import app.datastore.CallbackAction;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionWrapper implements n0_2, kg.f_2 {
    public final kotlin.jvm.functions.Function1 function;

    public ObserverFunctionWrapper(CallbackAction function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function a() {
        return this.function;
    }

    @Override // androidx.lifecycle.n0_2
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces. For example, two wrappers around the
        // same function compare equal, and their hashCode values match too.
        if ((obj instanceof n0_2) && (obj instanceof kg.f_2)) {
            return Intrinsics.areEqual(this.function, ((kg.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
