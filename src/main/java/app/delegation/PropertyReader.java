package app.delegation;

import kotlin.reflect.KProperty;

/** A read-only property delegate (kotlin.properties.ReadOnlyProperty's shape): the value of the property on thisRef. */
public interface PropertyReader {
    Object getValue(Object thisRef, KProperty property);
}
