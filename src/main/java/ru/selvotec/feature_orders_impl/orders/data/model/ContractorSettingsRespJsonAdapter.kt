/*
 * Converts ContractorSettingsResp to and from JSON with Moshi. fromJson matches each key against
 * options by index and keeps decoded values in nullable locals. It builds the response only after
 * endObject, so a JSON null fails at its key while an absent key fails at the end. toJson writes
 * the three keys in a fixed order.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.ValueTitleResp
import java.lang.reflect.Type

class ContractorSettingsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContractorSettingsResp>() {
    /**
     * Index order here must match the when branches in fromJson: professions is 0, schedule_dates
     * is 1, choice is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("professions", "schedule_dates", "choice")

    private val professionsType: Type = Types.newParameterizedType(kotlin.collections.List::class.java, ru.selvotec.core.data.entity.ValueTitleResp::class.java)

    /**
     * Also used for scheduleDates, since both fields have the same List<ValueTitleResp> type.
     */
    private val professionsAdapter: JsonAdapter<kotlin.collections.List<ValueTitleResp>> =
        moshi.adapter(professionsType, emptySet(), "professions")

    private val choiceAdapter: JsonAdapter<ChoiceDto> =
        moshi.adapter(ChoiceDto::class.java, emptySet(), "choice")

    override fun toString(): String = "GeneratedJsonAdapter(ContractorSettingsResp)"

    override fun fromJson(reader: JsonReader): ContractorSettingsResp {
        var professions: kotlin.collections.List<ValueTitleResp>? = null
        var scheduleDates: kotlin.collections.List<ValueTitleResp>? = null
        var choice: ChoiceDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key appearing twice overwrites the earlier value, so for two professions entries
            // the last one is kept. A JSON null throws at once, naming both the Kotlin and JSON
            // names.
            when (reader.selectName(options)) {
                0 -> professions =
                    professionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("professions", "professions", reader)
                1 -> scheduleDates =
                    professionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleDates", "schedule_dates", reader)
                2 -> choice =
                    choiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choice", "choice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key never seen leaves its variable null and throws missingProperty here; for
        // example, an object with only professions fails on schedule_dates.
        return ContractorSettingsResp(
            professions = professions ?: throw Util.missingProperty("professions", "professions", reader),
            scheduleDates = scheduleDates ?: throw Util.missingProperty("scheduleDates", "schedule_dates", reader),
            choice = choice ?: throw Util.missingProperty("choice", "choice", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContractorSettingsResp?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("professions")
        professionsAdapter.toJson(writer, value_.professions)
        writer.name("schedule_dates")
        professionsAdapter.toJson(writer, value_.scheduleDates)
        writer.name("choice")
        choiceAdapter.toJson(writer, value_.choice)
        writer.endObject()
    }
}
