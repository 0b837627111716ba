/*
 * Converts CreateRequisiteReq to and from JSON, mapping snake_case keys such as type_id,
 * account_number and inn onto the Kotlin properties. fromJson reads the fields into nullable
 * locals and records in mask0 which defaulted parameters appeared. When all nine appeared, it
 * calls the primary constructor. Otherwise it calls the Kotlin default-argument constructor, found
 * by reflection, so the absent fields take their declared defaults. That constructor is looked up
 * once and cached in constructorRef. toJson writes all eleven keys in a fixed order and passes
 * null values to the writer.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq.CardReq
import java.lang.reflect.Constructor

class CreateRequisiteReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRequisiteReq>() {

    /**
     * Caches the reflective default-argument constructor. Volatile makes a value stored by one
     * thread visible to the others; concurrent first calls may each look it up before one of the
     * results is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CreateRequisiteReq>? = null

    /**
     * Each key's position is its selectName result and matches the branch numbers in fromJson; for
     * example, inn is 5 and card is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_default",
        "type_id",
        "name",
        "account_number",
        "bik",
        "inn",
        "first_name",
        "last_name",
        "middle_name",
        "sbp_bank_id",
        "card"
    )

    /**
     * A boxed type, so JSON null gives a null isDefault. Nothing checks that is_default or type_id
     * are present; an absent key leaves the local null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isDefault"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "typeId"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val CardReqAdapter: JsonAdapter<CardReq?> = moshi.adapter(
        CardReq::class.java,
        emptySet(),
        "card"
    )

    override fun fromJson(reader: JsonReader): CreateRequisiteReq {
        reader.beginObject()
        var isDefault: Boolean? = null
        var typeId: Int? = null
        var name: String? = null
        var accountNumber: String? = null
        var bik: String? = null
        var tin: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var sbpBankId: String? = null
        var card: CardReq? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    typeId = integerAdapter.fromJson(reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    // Bit i of mask0 stands for constructor parameter i. name is parameter 2, so
                    // this clears bit 2 (0xFFFFFFFB is the inverse of 4), and the later branches
                    // clear bits 3 to 10 the same way. An explicit JSON null still clears the bit,
                    // so the property becomes null by value rather than by default.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    bik = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    tin = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    middleName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    sbpBankId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    card = CardReqAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF803 is -1 with bits 2 to 10 cleared, which is reached only when all nine
        // defaulted keys were seen. Bits 0 and 1 belong to isDefault and typeId, which have no
        // defaults and are never cleared.
        if (mask0 == 0xFFFFF803.toInt()) {
            return CreateRequisiteReq(
                isDefault = isDefault,
                typeId = typeId,
                name = name,
                accountNumber = accountNumber,
                bik = bik,
                tin = tin,
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                sbpBankId = sbpBankId,
                card = card
            )
        } else {
            // Example: JSON with only is_default, type_id and bik gives mask0 = 0xFFFFFFEF, so
            // this branch runs, and each bit still set tells the constructor to use that
            // parameter's default. The looked-up signature is the eleven properties plus the int
            // mask and the default-constructor marker type; it must match the constructor Kotlin
            // generates for this class.
            val localConstructor: Constructor<CreateRequisiteReq> = this.constructorRef
                ?: CreateRequisiteReq::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CardReq::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes mask0 and a null marker as the last two arguments. Reflection wraps any
            // exception thrown inside the constructor in an InvocationTargetException.
            return localConstructor.newInstance(
                isDefault,
                typeId,
                name,
                accountNumber,
                bik,
                tin,
                firstName,
                lastName,
                middleName,
                sbpBankId,
                card,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are still handed to the writer; whether their keys then appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreateRequisiteReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("type_id")
        integerAdapter.toJson(writer, value_.typeId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("account_number")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("bik")
        stringAdapter.toJson(writer, value_.bik)
        writer.name("inn")
        stringAdapter.toJson(writer, value_.tin)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("sbp_bank_id")
        stringAdapter.toJson(writer, value_.sbpBankId)
        writer.name("card")
        CardReqAdapter.toJson(writer, value_.card)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreateRequisiteReq").append(')')
    }
}
