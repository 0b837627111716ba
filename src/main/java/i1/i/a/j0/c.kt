// Other short name of Moshi's internal Util: the errors that generated JSON adapters throw.
package i1.i.a.j0

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

object c {
    /** Short name of missingProperty: a required key never came. */
    @JvmStatic
    fun g(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)

    /** Short name of unexpectedNull: a non-null key came as null. */
    @JvmStatic
    fun n(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)
}
