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

}
