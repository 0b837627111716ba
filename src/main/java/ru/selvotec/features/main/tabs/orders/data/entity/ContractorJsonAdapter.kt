/*
 * Converts Contractor to and from a JSON object with Moshi. fromJson walks the object's keys and
 * matches each against options by index. It stores values in nullable locals and builds the
 * Contractor only after the object closes, so key order in the input does not matter. toJson
 * writes the four keys in a fixed order, using the same names that options reads, so output can be
 * read back by fromJson.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contractor>() {
  /**
   * The indices here are the cases of the when in fromJson: 0 id, 1 phone, 2 name, 3 company_id.
   * Reordering this list without changing those cases sends values to the wrong fields.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "name", "company_id")
  /**
   * This adapter is shared by id and companyId, and stringAdapter by phone and name.
   */
  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Contractor").append(')')
  }

  override fun fromJson(reader: JsonReader): Contractor {
      var id: Long? = null
      var phone: String? = null
      var name: String? = null
      var companyId: Long? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // A result of -1 means the key is not in options; its name and value are both skipped, so
        // extra fields are ignored. A repeated key overwrites the earlier value.
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          // An explicit JSON null for a known key fails at once, before the object ends.
          0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
          2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          3 -> companyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "company_id",
              reader)
        }
      }
      reader.endObject()
      // A key absent from the object leaves its local null, which fails here; for example,
      // {"id":1,"phone":"x","name":"y"} throws for companyId.
      return Contractor(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          companyId = companyId ?: throw Util.missingProperty("companyId", "company_id", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: Contractor?) {
      // Null is rejected, so callers writing nullable values wrap this adapter with nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value_.id)
      writer.name("phone")
      stringAdapter.toJson(writer, value_.phone)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("company_id")
      longAdapter.toJson(writer, value_.companyId)
      writer.endObject()
  }
}
