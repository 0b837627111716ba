/*
 * Converts AnnulReceiptReasonReq to and from a JSON object whose only key is reason_code, handing
 * the string value to an adapter taken from the supplied Moshi instance. fromJson reads the whole
 * object first and builds the request only afterwards, so missing data is reported once the
 * closing brace is reached. toJson writes that single key back.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnnulReceiptReasonReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnnulReceiptReasonReq>() {
      /**
       * selectName returns 0 when the current key is reason_code and -1 for any other key.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("reason_code")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "reasonCode")

      public override fun toString(): String = buildString(43) {
          append("GeneratedJsonAdapter(").append("AnnulReceiptReasonReq").append(')') }

      public override fun fromJson(reader: JsonReader): AnnulReceiptReasonReq {
          var reasonCode: kotlin.String? = null

          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.selectName(options)) {
                  // A JSON null throws at once. If reason_code appears twice, the later value
                  // overwrites the earlier one.
                  0 -> reasonCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonCode", "reason_code", reader)
                  -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
              }
          }
          reader.endObject()
          // An absent key throws missingProperty, so {} fails, while {"reason_code":"x","extra":1}
          // yields reasonCode "x" because extra is skipped.
          return AnnulReceiptReasonReq(
              reasonCode = reasonCode ?: throw Util.missingProperty("reasonCode", "reason_code", reader)
          )
      }

      public override fun toJson(writer: JsonWriter, value_: AnnulReceiptReasonReq?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason_code")
        stringAdapter.toJson(writer, value_.reasonCode)
        writer.endObject()
      }
}
