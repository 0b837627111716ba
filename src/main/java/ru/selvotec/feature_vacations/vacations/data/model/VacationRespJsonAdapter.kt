/*
 * Reads and writes VacationResp as a JSON object, and hands each nested object to its own adapter
 * obtained from Moshi. fromJson stores each field in a local nullable variable as its name
 * appears, then builds the result after endObject, so field order in the input does not matter.
 * The required fields id, date_from and date_to fail on null or absence, while the five optional
 * objects may be missing. toJson writes all eight names in a fixed order.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VacationRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VacationResp>() {
  /**
   * Positions 0 to 7 in this list must match the branches of the when in fromJson.
   */
  private val options: Options =
      Options.of("id", "vacation_kind", "date_from", "date_to", "status", "confirmation_notice",
      "rescheduling_statement", "abilities")

  /**
   * This adapter is shared by id, date_from and date_to.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val vacationKindAdapter: JsonAdapter<VacationResp.VacationKindResp?> =
      moshi.adapter(VacationResp.VacationKindResp::class.java, emptySet(), "vacationKind")

  private val statusAdapter: JsonAdapter<VacationResp.StatusResp?> =
      moshi.adapter(VacationResp.StatusResp::class.java, emptySet(), "status")

  private val confirmationNoticeAdapter: JsonAdapter<VacationResp.ConfirmationNoticeResp?> =
      moshi.adapter(VacationResp.ConfirmationNoticeResp::class.java, emptySet(),
      "confirmationNotice")

  private val reschedulingStatementAdapter:
      JsonAdapter<VacationResp.ReschedulingStatementResp?> =
      moshi.adapter(VacationResp.ReschedulingStatementResp::class.java, emptySet(),
      "reschedulingStatement")

  private val abilitiesAdapter: JsonAdapter<VacationResp.AbilitiesResp?> =
      moshi.adapter(VacationResp.AbilitiesResp::class.java, emptySet(), "abilities")

  override fun fromJson(reader: JsonReader): VacationResp {
    var id: String? = null
    var vacationKind: VacationResp.VacationKindResp? = null
    var dateFrom: String? = null
    var dateTo: String? = null
    var status: VacationResp.StatusResp? = null
    var confirmationNotice: VacationResp.ConfirmationNoticeResp? = null
    var reschedulingStatement: VacationResp.ReschedulingStatementResp? = null
    var abilities: VacationResp.AbilitiesResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The optional objects keep whatever their adapter returns, with no null check here, and
        // an absent name leaves the variable null.
        1 -> vacationKind = vacationKindAdapter.fromJson(reader)
        2 -> dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom", "date_from", reader)
        3 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "date_to", reader)
        4 -> status = statusAdapter.fromJson(reader)
        5 -> confirmationNotice = confirmationNoticeAdapter.fromJson(reader)
        6 -> reschedulingStatement = reschedulingStatementAdapter.fromJson(reader)
        7 -> abilities = abilitiesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their whole value, including nested objects or
          // arrays, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only here, after the object is fully read. For example,
    // {"id":"7","date_from":"a"} ends the loop with dateTo null, so this call throws
    // missingProperty for dateTo/date_to.
    return VacationResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        vacationKind = vacationKind,
        dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "date_from", reader),
        dateTo = dateTo ?: throw Util.missingProperty("dateTo", "date_to", reader),
        status = status,
        confirmationNotice = confirmationNotice,
        reschedulingStatement = reschedulingStatement,
        abilities = abilities
    )
  }

  override fun toJson(writer: JsonWriter, value_: VacationResp?) {
    // Passing null throws NullPointerException instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("vacation_kind")
    // Optional fields are passed to their adapters even when null, with no check in this method.
    vacationKindAdapter.toJson(writer, value_.vacationKind)
    writer.name("date_from")
    stringAdapter.toJson(writer, value_.dateFrom)
    writer.name("date_to")
    stringAdapter.toJson(writer, value_.dateTo)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("confirmation_notice")
    confirmationNoticeAdapter.toJson(writer, value_.confirmationNotice)
    writer.name("rescheduling_statement")
    reschedulingStatementAdapter.toJson(writer, value_.reschedulingStatement)
    writer.name("abilities")
    abilitiesAdapter.toJson(writer, value_.abilities)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VacationResp)"
}
