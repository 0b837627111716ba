package uiutil;

import app.support.a1_2;

import androidx.lifecycle.f1_2;

import kotlin.reflect.KProperty;

public final class SavedStateDelegate implements mg.a_2 {
    public final f1_2 savedState;
    public final Object defaultValue;

    public SavedStateDelegate(f1_2 savedState, Object defaultValue) {
        this.savedState = savedState;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object a(Object obj, KProperty property) {
        a1_2.h(property, "property");
        String name = property.getName();
        f1_2 state = this.savedState;
        a1_2.h(state, "<this>");
        a1_2.h(name, "key");
        Object value = state.b(name);
        return value == null ? this.defaultValue : value;
    }
}
