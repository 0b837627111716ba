/*
 * Converts ChoiceDto between JSON and objects. Unlike the bid-status adapters, every property is
 * nullable, so fromJson raises no missing-property or unexpected-null errors. Each matched key is
 * read into its slot, unknown keys are skipped, and anything not seen stays null. toJson writes
 * all four keys in the same order the option table lists them.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ChoiceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChoiceDto>() {
    private val options: Options =
        Options.of(
            "professions",
            "schedule_dates",
            "has_medical_book",
            "address",
        )

    /**
     * This adapter is shared by professions and schedule_dates because both are nullable lists of
     * strings; the professions key feeds professionIds.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "professionIds",
        )

    /**
     * javaObjectType asks for the boxed Boolean, which fits a property that may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasMedicalBook",
        )

    /**
     * Address parsing is left to whatever adapter Moshi supplies for AddressDto.
     */
    private val addressAdapter: JsonAdapter<AddressDto?> =
        moshi.adapter<AddressDto?>(
            AddressDto::class.java,
            emptySet(),
            "address",
        )

    override fun fromJson(reader: JsonReader): ChoiceDto {
        reader.beginObject()
        var professionIds: List<String>? = null
        var scheduleDates: List<String>? = null
        var hasMedicalBook: Boolean? = null
        var address: AddressDto? = null
        while (reader.hasNext()) {
            // Indices follow the option table: 0 professions, 1 schedule_dates, 2
            // has_medical_book, 3 address; a repeated key replaces the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    professionIds =
                        stringListAdapter.fromJson(
                            reader,
                        )

                1 ->
                    scheduleDates =
                        stringListAdapter.fromJson(
                            reader,
                        )

                2 ->
                    hasMedicalBook =
                        booleanAdapter.fromJson(
                            reader,
                        )

                3 ->
                    address =
                        addressAdapter.fromJson(
                            reader,
                        )

                -1 -> {
                    // An unmatched name is still pending after selectName, so both it and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks are needed here; for example, {} yields a ChoiceDto with all four
        // properties null.
        return ChoiceDto(
            professionIds = professionIds,
            scheduleDates = scheduleDates,
            hasMedicalBook = hasMedicalBook,
            address = address,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ChoiceDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("professions")
        stringListAdapter.toJson(writer, value.professionIds)
        writer.name("schedule_dates")
        stringListAdapter.toJson(writer, value.scheduleDates)
        writer.name("has_medical_book")
        booleanAdapter.toJson(writer, value.hasMedicalBook)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    /**
     * 31 is 21 prefix characters, 9 for ChoiceDto and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("ChoiceDto").append(')') }
}
