package serialization

/**
 * Gson's name of a serialized field or constant, under the name that the event kit uses.
 */
typealias SerializedValue = com.google.gson.annotations.SerializedName
