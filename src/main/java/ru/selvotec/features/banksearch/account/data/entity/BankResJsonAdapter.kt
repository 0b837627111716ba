/*
 * Converts BankRes to and from a JSON object with the keys id, bik, name, city and address.
 * Reading matches each key against a prebuilt options table, decodes the value with a shared Long
 * or String adapter taken from the Moshi instance passed in, and builds the object only once the
 * whole JSON object has been consumed. Writing always emits all five keys in a fixed order.
 */
package ru.selvotec.features.banksearch.account.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BankResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankRes>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches 0 to 4 in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bik", "name", "city",
      "address")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bik")

  public override fun fromJson(reader: JsonReader): BankRes {
    var id: Long? = null
    var bik: String? = null
    var name: String? = null
    var city: String? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected per key: null for any of the five fields throws at once instead
        // of leaving the field unset.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bik = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bik", "bik", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        4 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws a missing-property error here;
    // if a key appears twice, the last value read wins.
    return BankRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bik = bik ?: throw Util.missingProperty("bik", "bik", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("bik")
    stringAdapter.toJson(writer, value_.bik)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BankRes").append(')')
    }
}
