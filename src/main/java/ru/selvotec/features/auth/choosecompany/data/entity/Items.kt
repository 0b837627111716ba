/*
 * Generic response wrapper that holds optional meta, a list of items of type T and optional
 * request data, all nullable.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.features.main.data.entity.RequestData

@JsonClass(generateAdapter = true)
data class Items<T>(@Json(name = "meta") val meta : Meta?,
                    @Json(name = "items") val items : List<T>?,
                    @Json(name = "data") val data: RequestData?)
