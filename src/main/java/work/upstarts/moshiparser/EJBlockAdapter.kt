/*
 * Turns a raw JSON block map into a typed EJBlock. It reads the "type" name, requires "data", and
 * chooses a data class by EJBlockType. If that lookup raises IllegalArgumentException, it falls
 * back to CustomBlockRegistry. All nested data is parsed with the Moshi instance passed in. A name
 * the registry also lacks yields null, while data that fails to parse throws
 * IllegalStateException.
 */
package work.upstarts.moshiparser

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import editor.blocks.CustomBlockRegistry

import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.EJCustomBlock
import work.upstarts.editorjskit.models.EJDelimiterBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJImageBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.EJRawHtmlBlock
import work.upstarts.editorjskit.models.EJTableBlock
import work.upstarts.editorjskit.models.data.EJDelimiterData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData
import work.upstarts.editorjskit.models.data.EJRawHtmlData
import work.upstarts.editorjskit.models.data.EJTableData

class EJBlockAdapter(private val moshi: Moshi) {
    @FromJson
    fun fromJson(jsonData: Map<String, Any>): EJBlock? {
        // A missing "type" key turns into the text "null" here, because toString on a null value
        // returns that string.
        val jsonName = jsonData["type"].toString()

        // This check runs before the type is known, so even a delimiter, whose content is ignored,
        // needs a "data" key.
        val data = jsonData["data"] ?: throw IllegalStateException("Data cannot be null")
        try {
            // Every standard branch converts the untyped data map with an adapter for its own data
            // class. A null result throws IllegalStateException, which the catch below does not
            // handle, so it reaches the caller.
            val block = when (val type = EJBlockType.fromString(jsonName)) {
                EJBlockType.HEADER -> {
                    val headerData = moshi.adapter(EJHeaderData::class.java).fromJsonValue(data)
                        ?: throw IllegalStateException("Cannot deserialize ${EJHeaderData::class.java.name}")
                    EJHeaderBlock(type, headerData)
                }

                EJBlockType.PARAGRAPH -> {
                    val paragraphData =
                        moshi.adapter(EJParagraphData::class.java).fromJsonValue(data)
                            ?: throw IllegalStateException(
                                "Cannot deserialize ${EJParagraphData::class.java.name}"
                            )
                    EJParagraphBlock(type, paragraphData)
                }

                EJBlockType.LIST -> {
                    val listData = moshi.adapter(EJListData::class.java).fromJsonValue(data)
                        ?: throw IllegalStateException("Cannot deserialize ${EJListData::class.java.name}")
                    EJListBlock(type, listData)
                }

                // Only the presence of data is checked for a delimiter, and a fresh empty
                // EJDelimiterData is used instead.
                EJBlockType.DELIMITER -> EJDelimiterBlock(type, EJDelimiterData())

                EJBlockType.IMAGE -> {
                    val imageData = moshi.adapter(EJImageData::class.java).fromJsonValue(data)
                        ?: throw IllegalStateException("Cannot deserialize ${EJImageData::class.java.name}")
                    EJImageBlock(type, imageData)
                }

                EJBlockType.TABLE -> {
                    val tableData = moshi.adapter(EJTableData::class.java).fromJsonValue(data)
                        ?: throw IllegalStateException("Cannot deserialize ${EJTableData::class.java.name}")
                    EJTableBlock(type, tableData)
                }

                EJBlockType.RAW_HTML -> {
                    val htmlData = moshi.adapter(EJRawHtmlData::class.java).fromJsonValue(data)
                        ?: throw IllegalStateException("Cannot deserialize ${EJRawHtmlData::class.java.name}")
                    EJRawHtmlBlock(type, htmlData)
                }
            }

            return block
        } catch (e: IllegalArgumentException) {
            // The registry is searched by jsonName, and the first matching entry wins, so later
            // entries with the same name are never used.
            val customBlockDescriptor =
                CustomBlockRegistry.blocks.firstOrNull { it.type.jsonName == jsonName }
            if (customBlockDescriptor != null) {
                // The descriptor's data class picks the adapter, so custom blocks get the same
                // untyped-to-typed conversion as the standard ones.
                val parsedData = moshi.adapter(customBlockDescriptor.data).fromJsonValue(data)
                    ?: throw IllegalStateException("Cannot deserialize ${customBlockDescriptor.data.name}")
                return EJCustomBlock(customBlockDescriptor.type, parsedData)
            }

            // With no custom match, the trace is printed and execution falls through, so the
            // caller receives null instead of an exception.
            e.printStackTrace()
        }
        // Only reached after an IllegalArgumentException that matched no custom block. Every
        // successful path returns earlier.
        return null
    }

    @ToJson
    fun toJson(block: EJBlock): String {
        TODO("Not implemented")
    }
}
