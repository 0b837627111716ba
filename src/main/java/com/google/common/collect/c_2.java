package com.google.common.collect;

/** Short name of Guava's collection preconditions, as the wiring calls them: b checks a size. */
public final class c_2 {
    private c_2() {
    }

    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
