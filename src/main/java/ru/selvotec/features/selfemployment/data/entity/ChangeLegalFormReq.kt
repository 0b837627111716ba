/*
 * Wraps one Long legalFormId, serialized under the JSON name legal_form_id.
 */
package ru.selvotec.features.selfemployment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeLegalFormReq(@Json(name = "legal_form_id") val legalFormId: Long)
