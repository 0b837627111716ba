// Stand-in for Firebase's JSON data encoder (firebase-encoders-json, which no registry here serves),
// under the names that the code gives it: the encoders by class, the fallback for classes without
// one, and whether null values are left out.
package jsonencoding

class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    val valueEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    val ignoreNullValues: Boolean,
)
