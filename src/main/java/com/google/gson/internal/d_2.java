package com.google.gson.internal;

import java.io.Closeable;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.io.CloseableKt;

/**
 * Short name of Kotlin's helpers that compiled code calls: the closing helper (kotlin.io) of use { }
 * blocks, mapOf of one pair and the capacity of a map for a number of entries.
 */
public final class d_2 {
    private d_2() {
    }

    /** closeFinally: closes the resource; a failure while closing is added to cause, if any. */
    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** mapOf(pair): a read-only map of the one entry. */
    public static Map G(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapCapacity(expectedSize): the hash map capacity that holds that many entries without growing. */
    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
