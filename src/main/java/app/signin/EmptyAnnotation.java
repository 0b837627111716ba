/*
 * Supplies one shared instance that answers as the y0_2 annotation type. Any y0_2 instance counts
 * as equal to it.
 */
package app.signin;

import app.signin.y0_2;

// Runtime instance of the y0_2 marker annotation.
public final class EmptyAnnotation implements y0_2 {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return y0_2.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof y0_2;
    }

    @Override
    public final int hashCode() {
        // Zero is the hash that the annotation contract gives an annotation with no members.
        return 0;
    }

    @Override
    public final String toString() {
        return org.spongycastle.crypto.digests.a_2.j(y0_2.class, new StringBuilder("@"), "()");
    }
}
