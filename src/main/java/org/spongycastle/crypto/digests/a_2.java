package org.spongycastle.crypto.digests;

import ru.selvotec.core_utils.StringResource;

/**
 * Short name of shared one-line helpers: the steps of generated hashCode and toString methods,
 * and a string resource without arguments.
 */
public final class a_2 {
    private a_2() {
    }

    /** One hashCode step for an int field: (hash + value) * multiplier. */
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a non-null field. */
    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hashCode step for a non-null field. */
    public static int e(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hashCode step for a non-null field. */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hashCode step for a boolean field. */
    public static int g(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The end of a generated toString: the last value and the closing text. */
    public static String o(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A builder that starts with the five pieces. */
    public static StringBuilder r(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** The string resource without arguments. */
    public static StringResource w(int resId) {
        return new StringResource.IntResource(resId);
    }
}
