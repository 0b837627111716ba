/*
 * Maps TaxRes to and from JSON through a three-key options table and two Boolean delegates
 * obtained from Moshi. fromJson collects values into nullable locals, skips unknown keys and
 * builds TaxRes after the object closes. Only has_warning is enforced, both for an explicit null
 * and for absence. toJson writes the three keys in table order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TaxResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxRes>() {
    private val options: Options = Options.of(
        "has_warning",
        "has_company_agrees_pay_taxes",
        "has_granted_permission_pay_taxes"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasWarning")

    /**
     * A boxed Boolean delegate, shared by both optional flags so that a JSON null stays null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasCompanyAgreesPayTaxes"
    )

    override fun fromJson(reader: JsonReader): TaxRes {
        var hasWarning: Boolean? = null
        var hasCompanyAgreesPayTaxes: Boolean? = null
        var hasGrantedPermissionPayTaxes: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the key order in options. For {"has_warning":true,"extra":1},
            // the extra key returns -1 and is skipped, leaving both optional flags null.
            when (reader.selectName(options)) {
                0 -> {
                    hasWarning = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasWarning", "has_warning", reader)
                }
                1 -> hasCompanyAgreesPayTaxes = nullableBooleanAdapter.fromJson(reader)
                2 -> hasGrantedPermissionPayTaxes = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without has_warning, such as {"has_company_agrees_pay_taxes":true}, fails here
        // with missingProperty.
        return TaxRes(
            hasWarning = hasWarning
                ?: throw Util.missingProperty("hasWarning", "has_warning", reader),
            hasCompanyAgreesPayTaxes = hasCompanyAgreesPayTaxes,
            hasGrantedPermissionPayTaxes = hasGrantedPermissionPayTaxes,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TaxRes?
    ) {
        // Rejects null; use nullSafe() to write a null TaxRes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_warning")
        booleanAdapter.toJson(writer, value_.hasWarning)
        writer.name("has_company_agrees_pay_taxes")
        nullableBooleanAdapter.toJson(writer, value_.hasCompanyAgreesPayTaxes)
        writer.name("has_granted_permission_pay_taxes")
        nullableBooleanAdapter.toJson(writer, value_.hasGrantedPermissionPayTaxes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxRes)"
}
