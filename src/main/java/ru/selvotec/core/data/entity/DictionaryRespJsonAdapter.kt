/*
 * Reads and writes DictionaryResp as a JSON object with three required, non-null keys: name, title
 * and options. fromJson walks the object once. It matches each key against the options table,
 * hands each value to a per-type adapter, and builds the object only after endObject, so that
 * absent keys can be reported. toJson writes the three keys in a fixed order through the same
 * delegate adapters.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class DictionaryRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DictionaryResp>() {
  /**
   * Order matters: selectName returns an index into this list, so 0, 1 and 2 in fromJson stand for
   * name, title and options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "options")

  /**
   * One String adapter serves both name and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfDictionaryOptionRespAdapter: JsonAdapter<List<DictionaryOptionResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DictionaryOptionResp::class.java), emptySet(),
      "options")

  override fun toString(): String = "GeneratedJsonAdapter(DictionaryResp)"

  public override fun fromJson(reader: JsonReader): DictionaryResp {
    var name: String? = null
    var title: String? = null
    var options_: List<DictionaryOptionResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"name":"a","extra":1,...} selectName yields 0 for name and -1 for extra, which is
      // then skipped along with its value; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> options_ = listOfDictionaryOptionRespAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null fails earlier with unexpectedNull, while a key that never appeared
    // fails here with missingProperty.
    return DictionaryResp(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DictionaryResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("options")
    listOfDictionaryOptionRespAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
