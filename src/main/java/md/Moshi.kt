// Other names of Moshi's classes, as the generated JSON adapters import them.
package md

typealias Json = com.squareup.moshi.Json
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonClass = com.squareup.moshi.JsonClass
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Moshi = com.squareup.moshi.Moshi
typealias Options = com.squareup.moshi.JsonReader.Options

// Short names of the same classes.
typealias p_2 = com.squareup.moshi.Json
typealias u_2 = com.squareup.moshi.JsonClass
typealias t_2<T> = com.squareup.moshi.JsonAdapter<T>
typealias x_2 = com.squareup.moshi.JsonReader
typealias d0_2 = com.squareup.moshi.JsonWriter
typealias l0_2 = com.squareup.moshi.Moshi
typealias w_2 = com.squareup.moshi.JsonReader.Options
