package kg;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** Other name of kotlin.jvm.internal.ReflectionFactory: turns a property reference into its KProperty. */
public class ReflectionProvider {
    public KProperty property(PropertyRefImpl reference) {
        return Reflection.property0(reference);
    }
}
