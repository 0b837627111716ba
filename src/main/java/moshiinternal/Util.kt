// Other name of Moshi's internal Util: the errors that generated JSON adapters throw.
package moshiinternal

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

object Util {
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)
}
