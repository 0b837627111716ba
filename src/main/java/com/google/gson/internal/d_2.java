package com.google.gson.internal;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Short name of Kotlin's closing helper (kotlin.io) that the compiled use { } blocks call.
 */
public final class d_2 {
    private d_2() {
    }

    /** closeFinally: closes the resource; a failure while closing is added to cause, if any. */
    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
