/*
 * Reads and writes ApplicationItemRes as a JSON object with thirteen known keys. At construction
 * it asks the Moshi instance for one adapter per distinct property type, and the string and
 * account adapters are each shared by several properties. fromJson collects every value into a
 * local nullable variable, then builds the object once the closing brace is consumed. Required
 * fields are enforced at two points: a JSON null during the loop, and an absent key afterwards.
 * toJson emits all thirteen keys in the same order as options.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.features.auth.choosecompany.data.entity.Icon
import java.math.BigDecimal
import java.time.LocalDateTime

class ApplicationItemResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationItemRes?>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order, and inserting a key shifts every later branch. "from", "to" and
     * "created_at" are the wire names of fromAccount, toAccount and date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "type",
        "icon",
        "title",
        "error",
        "error_reason",
        "receipt",
        "descriptions",
        "amount",
        "theme",
        "from",
        "to",
        "created_at")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * One non-null String adapter serves type, title, descriptions and theme, and each use site
     * adds its own null check naming its property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, emptySet(), "icon")

    /**
     * A separate nullable String adapter serves error and errorReason, whose values are stored as
     * read with no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val receiptAdapter: JsonAdapter<ReceiptRes?> = moshi.adapter(ReceiptRes::class.java,
        emptySet(), "receipt")

    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "amount")

    /**
     * Shared by fromAccount ("from") and toAccount ("to"). A null or absent account stays null.
     */
    private val accountAdapter: JsonAdapter<AccountRes?> = moshi.adapter(AccountRes::class.java,
        emptySet(), "fromAccount")

    private val dateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
        emptySet(), "date")

    override fun fromJson(reader: JsonReader): ApplicationItemRes {
        reader.beginObject()
        var id: Long? = null
        var type: String? = null
        var icon: Icon? = null
        var title: String? = null
        var error: String? = null
        var errorReason: String? = null
        var receipt: ReceiptRes? = null
        var descriptions: String? = null
        var amount: BigDecimal? = null
        var theme: String? = null
        var fromAccount: AccountRes? = null
        var toAccount: AccountRes? = null
        var date: LocalDateTime? = null
        // Each key occurrence is handled as it arrives, so a repeated key overwrites the earlier
        // value and the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader
                    )
                2 -> icon = iconAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader
                    )
                // Optional fields take a JSON null as is, so {"error":null} and a missing "error"
                // key both end as null.
                4 -> error = nullableStringAdapter.fromJson(reader)
                5 -> errorReason = nullableStringAdapter.fromJson(reader)
                6 -> receipt = receiptAdapter.fromJson(reader)
                7 -> descriptions = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("descriptions", "descriptions",
                        reader)
                8 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount",
                        reader)
                9 -> theme = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("theme", "theme",
                        reader)
                10 -> fromAccount = accountAdapter.fromJson(reader)
                11 -> toAccount = accountAdapter.fromJson(reader)
                // The reported JSON name is "created_at", the key actually read, while the first
                // argument names the Kotlin property.
                12 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "created_at",
                        reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their whole values, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared, for example an item without "theme", fails here via
        // missingProperty rather than inside the loop.
        return ApplicationItemRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type",
                    reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title",
                    reader),
            error = error,
            errorReason = errorReason,
            receipt = receipt,
            descriptions = descriptions ?: throw Util.missingProperty("descriptions",
                    "descriptions", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme",
                    reader),
            fromAccount = fromAccount,
            toAccount = toAccount,
            date = date ?: throw Util.missingProperty("date", "created_at",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationItemRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_reason")
        nullableStringAdapter.toJson(writer, value_.errorReason)
        writer.name("receipt")
        receiptAdapter.toJson(writer, value_.receipt)
        writer.name("descriptions")
        stringAdapter.toJson(writer, value_.descriptions)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("theme")
        stringAdapter.toJson(writer, value_.theme)
        // fromAccount and toAccount may be null here and are passed unchanged to the shared
        // account adapter.
        writer.name("from")
        accountAdapter.toJson(writer, value_.fromAccount)
        writer.name("to")
        accountAdapter.toJson(writer, value_.toAccount)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplicationItemRes)"
}
