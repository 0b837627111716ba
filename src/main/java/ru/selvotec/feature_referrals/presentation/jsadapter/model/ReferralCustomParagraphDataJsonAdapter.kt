/*
 * Converts ReferralCustomParagraphData to and from JSON with Moshi, using per-field adapters
 * obtained once in the constructor. fromJson matches keys by their index in options, collects the
 * values in locals and builds the object after endObject. toJson always writes the three keys in a
 * fixed order.
 */
package ru.selvotec.feature_referrals.presentation.jsadapter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralCustomParagraphDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCustomParagraphData>() {
	private val options = JsonReader.Options.of("text", "cornerRadius", "backgroundColor")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
	/**
	 * javaObjectType gives the boxed Integer type, so a JSON null yields a null cornerRadius
	 * instead of failing as a primitive would.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cornerRadius")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")
	override fun toString(): String {
		return "GeneratedJsonAdapter(ReferralCustomParagraphData)"
	}

	override fun fromJson(reader: JsonReader): ReferralCustomParagraphData? {
		reader.beginObject()
		var text: String? = null
		var cornerRadius: Int? = null
		var backgroundColor: String? = null
		while (reader.hasNext()) {
			// selectName returns the key's index in options, or -1 for an unknown key, whose name
			// and value are then skipped; a repeated key overwrites the earlier value.
			when (reader.selectName(options)) {
				0 -> {
					text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
				}
				1 -> {
					cornerRadius = nullableIntAdapter.fromJson(reader)
				}
				2 -> {
					backgroundColor = nullableStringAdapter.fromJson(reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A text that is present but null fails above with unexpectedNull, and a missing text
		// fails here with missingProperty. For example, {"text":"Hi","x":1} gives text Hi and null
		// optional fields.
		return ReferralCustomParagraphData(
			text = text ?: throw Util.missingProperty("text", "text", reader),
			cornerRadius = cornerRadius,
			backgroundColor = backgroundColor,
		)
	}
	override fun toJson(writer: JsonWriter, value_: ReferralCustomParagraphData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("text")
		stringAdapter.toJson(writer, value_.text)
		writer.name("cornerRadius")
		nullableIntAdapter.toJson(writer, value_.cornerRadius)
		writer.name("backgroundColor")
		nullableStringAdapter.toJson(writer, value_.backgroundColor)
		writer.endObject()
	}
}
