// Other short names of Moshi's classes, as some generated JSON adapters and their models import them.
package i1.i.a

typealias q = com.squareup.moshi.Json
typealias s = com.squareup.moshi.JsonClass
typealias r<T> = com.squareup.moshi.JsonAdapter<T>
typealias w = com.squareup.moshi.JsonReader
typealias b0 = com.squareup.moshi.JsonWriter
typealias f0 = com.squareup.moshi.Moshi
