package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import java.util.Map;

import descriptors.ClassInfo;

/**
 * Short name of the reflection's map from Kotlin built-in classes to their Java analogues: f gives
 * a class's analogue, or null when it has none.
 */
public final class c_2 {
    private final Map<ClassInfo, Object> analogues;

    public c_2(Map<ClassInfo, Object> analogues) {
        this.analogues = analogues;
    }

    public Object f(ClassInfo classInfo) {
        return analogues.get(classInfo);
    }
}
