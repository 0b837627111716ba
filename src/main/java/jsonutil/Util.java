package jsonutil;

import java.lang.annotation.Annotation;
import java.util.Set;

/** Moshi's own empty set of JSON qualifier annotations, under the name the error parser reads. */
public final class Util {
    public static final Set<Annotation> emptyAnnotations = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
}
