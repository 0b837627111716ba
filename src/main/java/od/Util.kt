// Other name of Moshi's internal Util: the errors that generated JSON adapters throw.
package od

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

object Util {
    /** Short name of DEFAULT_CONSTRUCTOR_MARKER, the last parameter type of synthetic constructors. */
    @JvmField
    val c: Class<*> = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER!!

    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    /** Short name of missingProperty. */
    @JvmStatic
    fun g(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        missingProperty(propertyName, jsonName, reader)

    /** Short name of unexpectedNull. */
    @JvmStatic
    fun m(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        unexpectedNull(propertyName, jsonName, reader)
}
