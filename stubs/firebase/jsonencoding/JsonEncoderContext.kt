// Stand-in for Firebase's JSON encoder context (firebase-encoders-json is not served here): writes
// one value as JSON. Strings, numbers, booleans, maps, collections and arrays are written as they
// are; an object goes through its class's object encoder (as a JSON object of the fields it adds),
// else its value encoder, else the fallback.
package jsonencoding

import android.util.JsonWriter
import java.io.Writer

class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    private val ignoreNullValues: Boolean,
) {
    val jsonWriter = JsonWriter(writer)

    fun encode(value: Any?): JsonEncoderContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, item) in value) add(key.toString(), item)
                jsonWriter.endObject()
            }
            is Collection<*> -> {
                jsonWriter.beginArray()
                for (item in value) encode(item)
                jsonWriter.endArray()
            }
            is Array<*> -> encode(value.asList())
            else -> {
                val objectEncoder = objectEncoders[value.javaClass]
                val valueEncoder = valueEncoders[value.javaClass]
                if (objectEncoder != null) {
                    jsonWriter.beginObject()
                    objectEncoder(value, this)
                    jsonWriter.endObject()
                } else if (valueEncoder != null) {
                    valueEncoder(value, this)
                } else {
                    fallbackEncoder(value, this)
                }
            }
        }
        return this
    }

    /** Adds one field of the object being written; a null value is left out when so configured. */
    fun add(name: String, value: Any?): JsonEncoderContext {
        if (value == null && ignoreNullValues) return this
        jsonWriter.name(name)
        return encode(value)
    }

    fun close() {
        jsonWriter.flush()
    }
}
