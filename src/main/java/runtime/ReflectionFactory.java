package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** Other name of kotlin.jvm.internal.ReflectionFactory: turns a property reference into its KProperty. */
public class ReflectionFactory {
    public KProperty property(Property0Impl reference) {
        return Reflection.property0(reference);
    }
}
