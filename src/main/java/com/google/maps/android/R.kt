// Short name under which the generated JSON adapters call Moshi's Types.newParameterizedType.
package com.google.maps.android

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object R {
    object drawable {
        /** Types.newParameterizedType: the type [rawType] with [typeArguments], e.g. List<Field>. */
        @JvmStatic
        fun u2(rawType: Type, vararg typeArguments: Type): ParameterizedType =
            Types.newParameterizedType(rawType, *typeArguments)
    }
}
