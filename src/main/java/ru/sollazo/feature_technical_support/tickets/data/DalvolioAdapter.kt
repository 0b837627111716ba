/*
 * Turns a paged JSON object into an ItemsPage for four response types, with each hook passing its
 * element adapter to one shared parser. Moshi calls a hook when an ItemsPage of that element type
 * is requested, giving it the reader and the element's delegate adapter. Items sit under keys made
 * only of digits, and each is wrapped in a one-field object whose value the delegate reads.
 */
package ru.sollazo.feature_technical_support.tickets.data

import android.text.TextUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import app.dalvolio.ItemsPage
import ru.sollazo.feature_technical_support.tickets.data.model.CustomFieldResp
import ru.sollazo.feature_technical_support.tickets.data.model.DalvolioUserResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp

class DalvolioAdapter {

    @FromJson
    fun parseTicketRespJson(jsonReader: JsonReader,
                            delegate: JsonAdapter<TicketWrapperResp.TicketResp>) = parsePagedList(jsonReader, delegate)

    @FromJson
    fun parseTicketMessageResp(jsonReader: JsonReader,
                               delegate: JsonAdapter<TicketMessageWrapperResp.TicketMessageResp>) = parsePagedList(jsonReader, delegate)

    @FromJson
    fun parseDalvolioUserResp(jsonReader: JsonReader,
                            delegate: JsonAdapter<DalvolioUserResp>) = parsePagedList(jsonReader, delegate)

    @FromJson
    fun parseCustomFieldResp(jsonReader: JsonReader,
                            delegate: JsonAdapter<CustomFieldResp>) = parsePagedList(jsonReader, delegate)

    private fun <T> parsePagedList(jsonReader: JsonReader,
                                   delegate: JsonAdapter<T>): ItemsPage<T>{
        var resultList = ArrayList<T>()

        jsonReader.beginObject()
        // Stays 0 when the object has no total_count key.
        var totalCount : Long = 0
        while (jsonReader.hasNext()){
            val name = jsonReader.nextName()
            // For {"0": {"x": {...}}, "total_count": 7}, the parser enters the object under "0",
            // discards the name "x", reads its value with the delegate, and returns one item with
            // count 7.
            if(TextUtils.isDigitsOnly(name)){
                jsonReader.beginObject()
                jsonReader.nextName()
                // A null result from the delegate adds nothing to the list.
                delegate.fromJson(jsonReader)?.let { resultList.add(it) }
                jsonReader.endObject()
            } else if(name == "total_count"){
                totalCount = jsonReader.nextLong()
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return ItemsPage(resultList, totalCount)
    }
}
