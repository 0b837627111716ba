package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Other name of kotlin.jvm.internal.Reflection: the Kotlin class of a Java class, through its factory. */
public final class ReflectionHolder {
    public static final Factory factory = new Factory();

    private ReflectionHolder() {
    }

    /** Other name of kotlin.jvm.internal.ReflectionFactory. */
    public static final class Factory {
        public KClass getOrCreateKotlinClass(Class javaClass) {
            return Reflection.getOrCreateKotlinClass(javaClass);
        }
    }
}
