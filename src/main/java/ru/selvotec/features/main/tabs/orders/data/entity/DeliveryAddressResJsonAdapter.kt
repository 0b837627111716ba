/*
 * Converts a DeliveryAddressRes to and from a JSON object with the keys address, comment,
 * contacts, id and type. fromJson reads the keys in any order into nullable locals, passes the
 * nested address and contacts objects to adapters taken from the Moshi instance, and builds the
 * result only after the closing brace. toJson writes all five keys in a fixed order through the
 * same adapters. Only comment may be null or absent, and unknown keys are skipped.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryAddressResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryAddressRes>() {
  /**
   * selectName returns the index of the matching name in this list, so the order here must match
   * the when branches in fromJson (0 address through 4 type); any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "comment", "contacts",
      "id", "type")

  private val addressAdapter: JsonAdapter<DeliveryAddressRes.Address> =
      moshi.adapter(DeliveryAddressRes.Address::class.java, emptySet(), "address")

  /**
   * Typed as String?, so an explicit JSON null for comment is stored as null instead of failing.
   */
  private val commentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val contactsAdapter: JsonAdapter<DeliveryAddressRes.Contacts> =
      moshi.adapter(DeliveryAddressRes.Contacts::class.java, emptySet(), "contacts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * This non-null String adapter is used here only for type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The locals stay null until their key is read, and a repeated key overwrites the earlier value,
   * so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): DeliveryAddressRes {
    var address: DeliveryAddressRes.Address? = null
    var comment: String? = null
    var contacts: DeliveryAddressRes.Contacts? = null
    var id: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with Util.unexpectedNull, which
        // is a different error from a key that is missing.
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> comment = commentAdapter.fromJson(reader)
        2 -> contacts = contactsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contacts",
            "contacts", reader)
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop lands on the
          // next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so a parent reader can continue after this object.
    reader.endObject()
    // Missing required keys are found only here, after the whole object is read. For example,
    // {"address":{…},"contacts":{…},"type":"x"} fails on id with Util.missingProperty, and an
    // absent comment stays null.
    return DeliveryAddressRes(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        comment = comment,
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryAddressRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and comment is passed on even when
    // null.
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("comment")
    commentAdapter.toJson(writer, value_.comment)
    writer.name("contacts")
    contactsAdapter.toJson(writer, value_.contacts)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeliveryAddressRes").append(')') }
}
