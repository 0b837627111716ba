/*
 * Moshi adapter that reads and writes AddRequisiteReq as a JSON object keyed in snake_case.
 * fromJson walks the object once and matches each key by its index in options. It also records in
 * a bit mask which fields that have defaults were present. If every such field appeared, it calls
 * the primary constructor; otherwise it calls the Kotlin default-argument constructor, found by
 * reflection and cached, so absent fields take their declared defaults. toJson writes all nine
 * keys in a fixed order.
 */
package ru.selvotec.features.addrequisite.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddRequisiteReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddRequisiteReq>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so reordering it would
     * route values into the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "name", "type_id", "account_number", "bik", "first_name", "inn",
            "last_name", "middle_name", "sbp_bank_id"
        )

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableIntAdapter =
        moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(),
            "typeId"
        )

    private val nullableStringAdapter =
        moshi.adapter<String?>(
            String::class.java, emptySet(),
            "bik"
        )

    /**
     * The default-argument constructor is looked up only when first needed and then kept for later
     * calls; the field is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<AddRequisiteReq>? = null

    override fun fromJson(reader: JsonReader): AddRequisiteReq {
        // Starts with every bit set. Bits 3 to 8, which are the constructor positions of bik
        // through sbp_bank_id, are cleared as each of those keys is read. Bits still set tell the
        // default-argument constructor to use the declared default for that parameter.
        var mask = -1

        var name: String? = null
        var typeId: Int? = null
        var accountNumber: String? = null
        var bik: String? = null
        var firstName: String? = null
        var inn: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var sbpBankId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for name fails here with unexpectedNull, while a
                    // missing name key is only detected after the object ends.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name", "name",
                            reader
                        )
                }

                1 -> {
                    // type_id accepts null and is not tracked in the mask because the property has
                    // no default; if the key is absent, typeId stays null.
                    typeId = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    accountNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accountNumber",
                                "account_number", reader
                            )
                }

                3 -> {
                    bik = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    firstName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    inn = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    lastName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    middleName =
                        nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    sbpBankId = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe07 means all of bits 3 to 8 were cleared, so every optional key appeared and the
        // plain constructor can be used. For example, a body with only name, type_id,
        // account_number and bik leaves mask at 0xfffffff7. That fails this test and takes the
        // reflective path with bits 4 to 8 still set, so firstName through sbpBankId get their
        // defaults.
        if (mask == 0xfffffe07.toInt())
            return AddRequisiteReq(
                name
                    ?: throw Util.missingProperty("name", "name", reader),
                typeId,
                accountNumber
                    ?: throw Util.missingProperty(
                        "accountNumber", "account_number", reader
                    ),
                bik, firstName, inn, lastName, middleName, sbpBankId
            )

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list mirrors the synthetic constructor Kotlin emits for default
            // arguments: the nine properties, then an int mask, then a marker argument.
            localConstructor =
                AddRequisiteReq::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
        }
        // The required fields are checked again here because this path is reached whenever any
        // optional key was missing.
        return localConstructor!!.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            typeId,
            accountNumber
                ?: throw Util.missingProperty(
                    "accountNumber", "account_number", reader
                ),
            bik, firstName, inn, lastName, middleName, sbpBankId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddRequisiteReq?) {
        // Null input is rejected rather than written as JSON null; the message points callers to
        // nullSafe for nullable output.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in the same order as options, and each value goes through the same
        // per-type adapter used for reading.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("type_id")
        nullableIntAdapter.toJson(writer, value.typeId)

        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)

        writer.name("bik")
        nullableStringAdapter.toJson(writer, value.bik)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("inn")
        nullableStringAdapter.toJson(writer, value.inn)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value.middleName)

        writer.name("sbp_bank_id")
        nullableStringAdapter.toJson(writer, value.sbpBankId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddRequisiteReq)"
}
