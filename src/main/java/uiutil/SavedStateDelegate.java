/*
 * A read-only property delegate that looks up a value in an f1_2 under the property's own name,
 * falling back to a fixed default.
 */
package uiutil;


import androidx.lifecycle.f1_2;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateDelegate implements mg.a_2 {
    public final f1_2 savedState;
    public final Object defaultValue;

    public SavedStateDelegate(f1_2 savedState, Object defaultValue) {
        this.savedState = savedState;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object a(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String name = property.getName();
        f1_2 state = this.savedState;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(name, "key");
        // The property's name is the key, so a property named "ticketId" reads key "ticketId".
        Object value = state.b(name);
        // A null result from b yields defaultValue, so a stored null cannot be told apart from the
        // default.
        return value == null ? this.defaultValue : value;
    }
}
