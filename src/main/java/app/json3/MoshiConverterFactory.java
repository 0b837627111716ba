package app.json3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import md.l0_2;
import md.t_2;
import md.v_2;

import app.signin.p_2;
import app.signin.q_2;
import app.signin.w0_2;

public final class MoshiConverterFactory extends p_2 {

    public final l0_2 moshi;

    public MoshiConverterFactory(l0_2 moshi) {
        this.moshi = moshi;
    }

    /**
     * Keeps only annotations whose own annotation type is marked with v_2, in declaration order.
     * The set is created only on the first match, so with no match the shared empty set is
     * returned.
     */
    public static Set collectQualifiers(Annotation[] annotationArr) {
        Set set = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(v_2.class)) {
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(annotation);
            }
        }
        return set != null ? Collections.unmodifiableSet(set) : Collections.emptySet();
    }

    @Override // qk.p_2
    public final q_2 a(Type type, Annotation[] annotationArr) {
        // Request and response converters resolve the adapter the same way, so both see the same
        // qualifiers.
        Set qualifiers = collectQualifiers(annotationArr);
        t_2 jsonAdapter = this.moshi.b(type, qualifiers, null);
        return new MoshiRequestBodyConverter(jsonAdapter);
    }

    @Override // qk.p_2
    public final q_2 b(Type type, Annotation[] annotationArr, w0_2 retrofit) {
        Set qualifiers = collectQualifiers(annotationArr);
        t_2 jsonAdapter = this.moshi.b(type, qualifiers, null);
        return new MoshiResponseBodyConverter(jsonAdapter);
    }
}
