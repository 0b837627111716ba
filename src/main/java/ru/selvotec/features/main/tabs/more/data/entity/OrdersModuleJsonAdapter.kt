/*
 * Converts an OrdersModule to and from a JSON object with the keys title, is_active and type.
 * fromJson makes one pass over the object's names and keeps each decoded value in a local. It
 * builds the module only after the closing brace, so the keys may arrive in any order. toJson
 * writes the three keys in a fixed order through the same delegate adapters used for reading.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrdersModuleJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersModule>()
{

	/**
	 * selectName returns a name's position in this list, so the when branches in fromJson must
	 * keep this order: 0 title, 1 is_active, 2 type.
	 */
	private val options : JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")


	private val titleAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")


	private val booleanAdapter : JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")


	private val typeAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	override fun fromJson(reader: JsonReader): OrdersModule
	{
		var isActiveRes : Boolean? = null
		var typeRes1 : String? = null
		var titleRes : String? = null

		reader.beginObject()
		while (reader.hasNext())
		{
			// A repeated key is decoded again and overwrites the earlier value. An explicit JSON
			// null is accepted only for title.
			when (reader.selectName(this.options))
			{

				0 -> 
				{
					// title
					titleRes = this.titleAdapter.fromJson(reader)

					continue
				}

				1 -> 
				{
					// is_active
					isActiveRes = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)

					continue
				}

				2 -> 
				{
					// type
					typeRes1 = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

					continue
				}

				-1 -> 
				{
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
					continue
				}
			}

		}
		reader.endObject()

		// is_active and type must both have appeared, or missingProperty throws. A title that
		// never appeared stays null.
		return OrdersModule(
				title = titleRes,
				isActive = isActiveRes ?: throw Util.missingProperty("isActive", "is_active", reader),
				type = typeRes1 ?: throw Util.missingProperty("type", "type", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: OrdersModule?)
	{
		if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("title")
		this.titleAdapter.toJson(writer, value.title)

		writer.name("is_active")
		this.booleanAdapter.toJson(writer, value.isActive)

		writer.name("type")
		this.typeAdapter.toJson(writer, value.type)

		writer.endObject()
	}

	override fun toString() : String = "GeneratedJsonAdapter(OrdersModule)".toString()
}
