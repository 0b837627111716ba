/*
 * Converts DeliveryAddressRes.Contacts to and from a JSON object with an optional name and a
 * required phone. fromJson accepts the keys in any order, skips unknown ones and checks phone only
 * after the object ends. toJson writes name and then phone through separate nullable and non-null
 * String adapters.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryAddressRes_ContactsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryAddressRes.Contacts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone")

  /**
   * Kept apart from phoneAdapter because name accepts null and phone does not.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val phoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun fromJson(reader: JsonReader): DeliveryAddressRes.Contacts {
    var name: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"phone":"123","x":1} yields name null and phone "123", with x skipped.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        1 -> phone = phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name is allowed and stays null, but a missing phone throws Util.missingProperty.
    return DeliveryAddressRes.Contacts(
        name = name,
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryAddressRes.Contacts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // name is passed on even when null, so the nullable adapter handles it.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("phone")
    phoneAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DeliveryAddressRes.Contacts").append(')') }
}
