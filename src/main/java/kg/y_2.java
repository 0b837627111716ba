package kg;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/** Short name of kotlin.jvm.internal.Reflection: a holds its factory of classes and properties. */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Reflection.property1. */
    public KProperty1 d(PropertyReference1 property) {
        return Reflection.property1(property);
    }

    /** Reflection.mutableProperty1. */
    public KMutableProperty1 d(MutablePropertyReference1 property) {
        return Reflection.mutableProperty1(property);
    }
}
