/*
 * Converts a single banner entry between JSON and BannerListModuleResp.BannerResp. Only content is
 * required and non-null. url and delay fall back to null when their keys are missing or hold JSON
 * null, and unknown keys are skipped. toJson writes the keys in the order content, url, delay.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BannerListModuleResp_BannerRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerListModuleResp.BannerResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "url",
        "delay"
    )

    private val contentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val urlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The boxed Integer class is requested rather than the primitive, so that a JSON null can come
     * back as a null delay.
     */
    private val delayAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "delay")

    override fun fromJson(reader: JsonReader): BannerListModuleResp.BannerResp {
        reader.beginObject()
        var content: String? = null
        var url: String? = null
        var delay: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = contentAdapter.fromJson(reader)
                    ?: throw unexpectedNull("content", "content", reader)
                // url and delay take the adapter result as is, so no unexpectedNull or
                // missingProperty check applies to them.
                1 -> url = urlAdapter.fromJson(reader)
                2 -> delay = delayAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only content is checked here. For example, {"url":"x"} fails with missingProperty for
        // content, while {"content":"c"} yields url and delay both null.
        return BannerListModuleResp.BannerResp(
            content = content ?: throw missingProperty("content", "content", reader),
            url = url,
            delay = delay
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerListModuleResp.BannerResp?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("delay")
        delayAdapter.toJson(writer, value.delay)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter")
            append('(')
            append("BannerListModuleResp.BannerResp")
            append(')')
        }
}
