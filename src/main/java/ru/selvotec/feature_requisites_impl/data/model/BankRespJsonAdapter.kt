/*
 * Converts BankResp to and from a JSON object with the keys id, bik, name, city and address. It
 * uses a Moshi long adapter for id and one shared string adapter for the four text fields.
 * fromJson collects each field into a nullable local and builds BankResp only after the object
 * closes. toJson writes all five keys in a fixed order. Every field must be present and non-null
 * in both directions.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankResp>() {

    /**
     * Key order here fixes the indices that selectName returns: id is 0 through address at 4, so
     * the when branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "bik",
        "name",
        "city",
        "address"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bik"
    )

    /**
     * Reads one JSON object. Key order in the input does not matter, and a repeated key keeps the
     * last value read.
     */
    override fun fromJson(reader: JsonReader): BankResp {
        reader.beginObject()
        var bankId: Long? = null
        var bankBik: String? = null
        var bankName: String? = null
        var bankCity: String? = null
        var bankAddress: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field throws here at once, before the
                // missing-property check after the loop is reached.
                0 -> bankId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> bankBik = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bik", "bik", reader)

                2 -> bankName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                3 -> bankCity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)

                4 -> bankAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)

                -1 -> {
                    // Unknown keys are consumed together with their values and ignored, so the
                    // reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, so construction throws a
        // missing-property error naming the first absent field in the order id, bik, name, city,
        // address.
        val result = BankResp(
            id = bankId ?: throw Util.missingProperty("id", "id", reader),
            bik = bankBik ?: throw Util.missingProperty("bik", "bik", reader),
            name = bankName ?: throw Util.missingProperty("name", "name", reader),
            city = bankCity ?: throw Util.missingProperty("city", "city", reader),
            address = bankAddress ?: throw Util.missingProperty("address", "address", reader)
        )
        return result
    }

    /**
     * Refuses a null value; callers that need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BankResp?) {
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

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BankResp").append(')')
    }
}
