/*
 * Maps the abilities object to two required booleans, can_confirm and can_reschedule. fromJson
 * reads them in any order through one shared Boolean adapter and builds the result only after the
 * closing brace. toJson writes both in a fixed order.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VacationResp_AbilitiesRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VacationResp.AbilitiesResp>() {
  /**
   * Index 0 is can_confirm and index 1 is can_reschedule, matching the when branches below.
   */
  private val options: Options = Options.of("can_confirm", "can_reschedule")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canConfirm")

  override fun fromJson(reader: JsonReader): VacationResp.AbilitiesResp {
    var canConfirm: Boolean? = null
    var canReschedule: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either flag throws unexpectedNull at once. A missing flag throws
        // missingProperty when the object is built, so {"can_confirm":true} fails on
        // canReschedule.
        0 -> canConfirm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canConfirm", "can_confirm", reader)
        1 -> canReschedule = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canReschedule", "can_reschedule", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VacationResp.AbilitiesResp(
        canConfirm = canConfirm ?: throw Util.missingProperty("canConfirm", "can_confirm", reader),
        canReschedule = canReschedule ?: throw Util.missingProperty("canReschedule", "can_reschedule",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VacationResp.AbilitiesResp?) {
    // Null is rejected here, so wrap this adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_confirm")
    booleanAdapter.toJson(writer, value_.canConfirm)
    writer.name("can_reschedule")
    booleanAdapter.toJson(writer, value_.canReschedule)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VacationResp.AbilitiesResp)"
}
