/*
 * Converts AuthCredentialsResp to and from JSON by hand, walking the object key by key. All four
 * fields are required: fromJson collects them into nullable locals and builds the object only once
 * the closing brace is read, and toJson writes them in a fixed order.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AuthCredentialsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCredentialsResp>() {

    /**
     * Positions here are the indices selectName returns, so the branches 0 to 3 in the when below
     * must stay in this order.
     */
    private val options = JsonReader.Options.of(
        "access_token",
        "refresh_token",
        "expires_in",
        "created_at",
    )

    /**
     * One String adapter serves all four fields; the field name given feeds Moshi's error
     * messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): AuthCredentialsResp {

        reader.beginObject()

        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: String? = null
        var createdAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with a JsonDataException naming both the Kotlin and
                // the JSON name.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> expiresIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                -1 -> {
                    // Unknown keys are skipped, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared fails here; a key seen twice keeps its last value.
        return AuthCredentialsResp(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthCredentialsResp?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)

        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)

        writer.name("expires_in")
        stringAdapter.toJson(writer, value.expiresIn)

        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AuthCredentialsResp)"
}
