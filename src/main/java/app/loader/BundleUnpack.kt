package app.loader

import android.os.Bundle
import android.os.Parcelable

/**
 * The Parcelable value that a fragment result carries, stored under its class's name as the key.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.unpack(): T =
    requireNotNull(getParcelable<T>(T::class.java.name)) {
        "no ${T::class.java.name} in the result"
    }

