/*
 * Converts PayslipRes to and from JSON for Moshi. fromJson walks the object once, matches each key
 * against a fixed option table and keeps each value in a local. It builds the PayslipRes only
 * after the object closes, so a missing or null field fails with a JsonDataException that names
 * both the Kotlin and the JSON name. toJson writes the four keys in a fixed order through the same
 * sub-adapters.
 */
package ru.selvotec.feature_documents_impl.payslips.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ru.selvotec.core.data.entity.AgentRes

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "UnusedImport")
class PayslipResJsonAdapter(moshi:Moshi) :JsonAdapter<PayslipRes> (){

    /**
     * The position in this table is the index that selectName returns, so it must match the when
     * branches in fromJson: id is 0, agent 1, period_year 2, period_month 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id","agent","period_year","period_month")

    private val nullableIdAdapter: JsonAdapter<String> = moshi
            .adapter(String::class.java, emptySet(), "id")

    private val nullableAgentResModelAdapter: JsonAdapter<AgentRes> = moshi
            .adapter(AgentRes::class.java, emptySet(), "agent")

    /**
     * One adapter serves both period fields; the name argument only labels Moshi's error if no
     * adapter is found. A JSON null in either field ends in a JsonDataException, and no range
     * check is made on the month.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi
            .adapter(Int::class.java, emptySet(), "periodYear")


    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader :JsonReader):PayslipRes {

        var id:String? = null

        var agent:AgentRes? = null

        var periodYear:Int? = null

        var periodMonth:Int? = null

        reader.beginObject()
        while (reader.hasNext()){
            // An unknown key gives -1, and its name and value are skipped. A repeated key is read
            // again, so the last value wins.
            when (reader.selectName(options)) {
                0 ->
                    id = nullableIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",reader)
                1 ->
                    agent = nullableAgentResModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent",reader)
                2 ->
                    periodYear = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodYear", "period_year",reader)
                3 ->
                    periodMonth = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodMonth", "period_month",reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the object leave their local null, so missingProperty throws here. For
        // example, a body without period_month fails only after the whole object has been read.
        return PayslipRes(
            id ?:throw Util.missingProperty("id", "id",reader),
            agent ?:throw Util.missingProperty("agent", "agent",reader),
            periodYear ?:throw Util.missingProperty("periodYear", "period_year",reader),
            periodMonth ?:throw Util.missingProperty("periodMonth", "period_month",reader),
        )
    }

    override fun toJson(writer :JsonWriter,`value`:PayslipRes?) {
        // A null payslip is refused with an NPE rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIdAdapter.toJson(writer,value.id)
        writer.name("agent")
        nullableAgentResModelAdapter.toJson(writer,value.agent)
        writer.name("period_year")
        nullableIntAdapter.toJson(writer,value.periodYear)
        writer.name("period_month")
        nullableIntAdapter.toJson(writer,value.periodMonth)

        writer.endObject()
    }

    override fun toString():String {
        return "GeneratedJsonAdapter(PayslipRes)"
    }
}
