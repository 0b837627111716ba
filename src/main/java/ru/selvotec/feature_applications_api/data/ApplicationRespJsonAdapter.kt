/*
 * Converts ApplicationResp to and from JSON. The constructor fetches one delegate adapter per
 * field type from Moshi. fromJson walks the object's keys into nullable locals and then builds the
 * record, and toJson writes every field back under its wire name. A required field fails in one of
 * two ways: unexpectedNull for an explicit JSON null, or missingProperty for an absent key.
 * Nullable fields accept both.
 */
package ru.selvotec.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp
import java.math.BigDecimal
import java.time.LocalDateTime

class ApplicationRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationResp>() {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * match the when branches 0 to 12 in fromJson.
     */
    private val options: Options = Options.of("id", "type", "icon", "title", "error",
        "error_reason", "receipt", "descriptions", "amount", "theme", "from", "to",
        "created_at")

    /**
     * Every delegate is looked up when this adapter is constructed, so the Moshi instance must be
     * able to supply adapters for IconResp, BigDecimal and LocalDateTime, or construction fails.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val iconRespAdapter: JsonAdapter<IconResp> =
        moshi.adapter(IconResp::class.java, emptySet(), "icon")

    /**
     * This uses the same String lookup as stringAdapter. Nullability is enforced only by the
     * throws in fromJson, not by the delegate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableReceiptRespAdapter: JsonAdapter<ApplicationResp.ReceiptResp?> =
        moshi.adapter(ApplicationResp.ReceiptResp::class.java, emptySet(), "receipt")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val nullableAccountRespAdapter: JsonAdapter<ApplicationResp.AccountResp?> =
        moshi.adapter(ApplicationResp.AccountResp::class.java, emptySet(), "fromAccount")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): ApplicationResp {
        // Every local starts as null, so after the loop a required value that is still null means
        // its key never appeared.
        var id: Long? = null
        var type: String? = null
        var icon: IconResp? = null
        var title: String? = null
        var error: String? = null
        var errorReason: String? = null
        var receipt: ApplicationResp.ReceiptResp? = null
        var descriptions: String? = null
        var amount: BigDecimal? = null
        var theme: String? = null
        var fromAccount: ApplicationResp.AccountResp? = null
        var toAccount: ApplicationResp.AccountResp? = null
        var date: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field throws at once, naming both the property and
                // its JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> icon = iconRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                    "icon", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // Nullable fields take the decoded value as it is, so an explicit null and an
                // absent key both leave the field null.
                4 -> error = nullableStringAdapter.fromJson(reader)
                5 -> errorReason = nullableStringAdapter.fromJson(reader)
                6 -> receipt = nullableReceiptRespAdapter.fromJson(reader)
                7 -> descriptions = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("descriptions", "descriptions", reader)
                8 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                9 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                    "theme", reader)
                10 -> fromAccount = nullableAccountRespAdapter.fromJson(reader)
                11 -> toAccount = nullableAccountRespAdapter.fromJson(reader)
                // The error passes both names because the property date is read from the key
                // created_at.
                12 -> date = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                    "created_at", reader)
            }
        }
        reader.endObject()
        // For example, an object without theme throws missingProperty for theme here, even if
        // every other key was read successfully.
        return ApplicationResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            error = error,
            errorReason = errorReason,
            receipt = receipt,
            descriptions = descriptions ?: throw Util.missingProperty("descriptions", "descriptions",
                reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
            fromAccount = fromAccount,
            toAccount = toAccount,
            date = date ?: throw Util.missingProperty("date", "created_at", reader)
        )
    }

    /**
     * This adapter rejects a null record, so a caller that needs to write null must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApplicationResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as the options list. Nullable fields are passed
        // to their delegates even when their value is null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("icon")
        iconRespAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_reason")
        nullableStringAdapter.toJson(writer, value_.errorReason)
        writer.name("receipt")
        nullableReceiptRespAdapter.toJson(writer, value_.receipt)
        writer.name("descriptions")
        stringAdapter.toJson(writer, value_.descriptions)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("theme")
        stringAdapter.toJson(writer, value_.theme)
        writer.name("from")
        nullableAccountRespAdapter.toJson(writer, value_.fromAccount)
        writer.name("to")
        nullableAccountRespAdapter.toJson(writer, value_.toAccount)
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the result: 21 characters for
     * GeneratedJsonAdapter(, 15 for ApplicationResp, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApplicationResp").append(')')
    }
}
