/*
 * Converts RequisiteDetails to and from a JSON object, using one shared nullable String adapter
 * for all eight properties. fromJson matches each key against a fixed options table, stores its
 * value in a local, skips unknown keys and builds the object after the closing brace is read.
 * toJson writes the same eight snake_case keys in a fixed order. No property is required, so an
 * empty object {} yields an instance whose fields are all null.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName")
internal class RequisiteDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteDetails>() {
    /**
     * Key order here defines the indexes selectName returns, so it must stay in step with the when
     * branches in fromJson: 0 is account_number through 7 for sbp_bank_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_number", "bik", "inn", "first_name", "last_name", "middle_name", "bank_name", "sbp_bank_id"
    )

    /**
     * One adapter serves all eight properties, since each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "accountNumber"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RequisiteDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): RequisiteDetails {
        reader.beginObject()
        // Each local starts null and stays null when its key is absent; if a key appears twice,
        // the later value overwrites the earlier one.
        var accountNumber: String? = null
        var bik: String? = null
        var inn: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var bankName: String? = null
        var sbpBankId: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, for example an extra "comment"
            // key, which is then skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                }

                1 -> {
                    bik = stringAdapter.fromJson(reader)
                }

                2 -> {
                    inn = stringAdapter.fromJson(reader)
                }

                3 -> {
                    firstName = stringAdapter.fromJson(reader)
                }

                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                }

                5 -> {
                    middleName = stringAdapter.fromJson(reader)
                }

                6 -> {
                    bankName = stringAdapter.fromJson(reader)
                }

                7 -> {
                    sbpBankId = stringAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, so the reader is left after this object, ready for whatever
        // encloses it.
        reader.endObject()
        return RequisiteDetails(
            accountNumber = accountNumber,
            bik = bik,
            inn = inn,
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            bankName = bankName,
            sbpBankId = sbpBankId,
        )
    }

    /**
     * All eight keys are written even when values are null; whether nulls reach the output follows
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RequisiteDetails?) {
        // A null RequisiteDetails is rejected here; callers that need to write null must use the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("bik")
        stringAdapter.toJson(writer, value.bik)
        writer.name("inn")
        stringAdapter.toJson(writer, value.inn)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("bank_name")
        stringAdapter.toJson(writer, value.bankName)
        writer.name("sbp_bank_id")
        stringAdapter.toJson(writer, value.sbpBankId)
        writer.endObject()
    }
}
