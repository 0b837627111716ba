package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.PropertyReference0Impl;

/** Other name of kotlin.jvm.internal.ReflectionFactory: turns a property reference into its KProperty. */
public class ReflectionFactory {
    public KProperty property(PropertyReference0Impl reference) {
        return Reflection.property0(reference);
    }

    public KProperty1 property1(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
