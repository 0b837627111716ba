/*
 * Reads and writes ApiErrorResp, whose five properties all have defaults, so any of its keys may
 * be missing. fromJson records in a bit mask which keys it saw. If all five appear, it calls the
 * normal constructor. Otherwise it calls the constructor that fills in defaults for the missing
 * ones, which is looked up by reflection once and then cached. toJson always writes all five keys.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorResp>() {
  @Volatile
  private var constructorRef: Constructor<ApiErrorResp>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "detail", "event",
      "fields", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val fieldsAdapter: JsonAdapter<List<ApiErrorFieldResp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiErrorFieldResp::class.java),
      emptySet(), "fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorResp)"

  override fun fromJson(reader: JsonReader): ApiErrorResp {
    var title: String? = null
    var detail: String? = null
    var event: String? = null
    var fields: List<ApiErrorFieldResp>? = null
    var code: Int? = 0
    // All bits start set. Reading key i clears bit i, so any bit still set marks a parameter that
    // needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          detail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          event = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fields = fieldsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // code is a non-null Int, so an explicit null throws, while a missing key falls back to
          // 0.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the five low bits leaves 0xffffffe0. For example, a body with only code gives
    // 0xffffffef, so title, detail, event and fields take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are present.
      ApiErrorResp(
          title = title,
          detail = detail,
          event = event,
          fields = fields,
          code = code!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiErrorResp> = this.constructorRef ?:
          ApiErrorResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments are the five values, then the mask that selects which defaults to apply,
      // then null for the marker parameter.
      localConstructor.newInstance(
          title,
          detail,
          event,
          fields,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("fields")
    fieldsAdapter.toJson(writer, value_.fields)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
