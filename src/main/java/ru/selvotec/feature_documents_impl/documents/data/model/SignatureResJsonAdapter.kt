/*
 * Reads and writes SignatureRes as a JSON object with seven keys. fromJson walks the object once
 * and matches each key by its index in options. It hands each value to a per-type adapter obtained
 * from the Moshi instance and skips unknown keys. id and provider fail on a JSON null or when
 * absent, while the other five fields stay null when missing. toJson writes all seven keys in the
 * same order as options.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SignatureResJsonAdapter(moshi: Moshi) : JsonAdapter<SignatureRes>() {
    /**
     * The position of each name here is the number matched in fromJson, from id at 0 to user at 6.
     * A name not in the list gives -1.
     */
    private val options = Options.of("id", "signed_at", "status", "provider", "abilities", "reject_reason", "user")
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * A plain String adapter; both directions also reuse it for reject_reason.
     */
    private val signedAtAdapter = moshi.adapter<String>(String::class.java, emptySet(), "signedAt")
    private val statusAdapter = moshi.adapter<SigningStatusRes>(SigningStatusRes::class.java, emptySet(), "status")
    private val providerAdapter = moshi.adapter<SignatureProviderRes>(SignatureProviderRes::class.java, emptySet(), "provider")
    private val abilitiesAdapter = moshi.adapter<DocActionAbilitiesRes>(DocActionAbilitiesRes::class.java, emptySet(), "abilities")
    private val userAdapter = moshi.adapter<UserRes>(UserRes::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(SignatureRes)"

    override fun fromJson(reader: JsonReader): SignatureRes {
        var id: String? = null
        var signedAt: String? = null
        var status: SigningStatusRes? = null
        var provider: SignatureProviderRes? = null
        var abilities: DocActionAbilitiesRes? = null
        var rejectReason: String? = null
        var user: UserRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result means the JSON value was null, which id does not allow, so the
                // read stops at once.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> signedAt = signedAtAdapter.fromJson(reader)
                2 -> status = statusAdapter.fromJson(reader)
                // provider is held to the same rule as id: a JSON null fails immediately.
                3 -> provider = providerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                4 -> abilities = abilitiesAdapter.fromJson(reader)
                // reject_reason is a String too, so the signed_at adapter reads it the same way.
                5 -> rejectReason = signedAtAdapter.fromJson(reader)
                6 -> user = userAdapter.fromJson(reader)
                -1 -> {
                    // Skips an unmatched key and its entire value, including nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null. For id and provider that raises
        // missingProperty, and the other five are passed on as null.
        return SignatureRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            signedAt = signedAt,
            status = status,
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            abilities = abilities,
            rejectReason = rejectReason,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignatureRes?) {
        // Null input is rejected; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("signed_at")
        signedAtAdapter.toJson(writer, value_.signedAt)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("provider")
        providerAdapter.toJson(writer, value_.provider)
        writer.name("abilities")
        abilitiesAdapter.toJson(writer, value_.abilities)
        writer.name("reject_reason")
        signedAtAdapter.toJson(writer, value_.rejectReason)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
