package com.bumptech.glide;

import kotlin.ResultKt;

/**
 * Short name of Kotlin's Result helper that resumed suspend calls use: throwOnFailure rethrows the
 * failure that the resumed value carries (kotlin.ResultKt.throwOnFailure).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
