package kg;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference0Impl;

/** Other name of kotlin.jvm.internal.ReflectionFactory: turns a property reference into its KProperty. */
public class ReflectionProvider {
    public KProperty property(PropertyReference0Impl reference) {
        return Reflection.property0(reference);
    }
}
