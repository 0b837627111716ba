// Short name of Moshi's internal Util: the errors that generated JSON adapters throw.
package od

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

object f_2 {
    /** Moshi's missingProperty. */
    @JvmStatic
    fun g(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    /** Moshi's unexpectedNull. */
    @JvmStatic
    fun m(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)
}
