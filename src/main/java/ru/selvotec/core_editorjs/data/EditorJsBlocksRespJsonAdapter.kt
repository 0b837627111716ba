/*
 * Converts EditorJsBlocksResp to and from a JSON object with one key, blocks. Reading walks the
 * object's names and matches each against a prepared options table. It hands the list value to a
 * Moshi adapter for List<EJBlock> and skips every other key. Writing opens an object, emits the
 * single key through the same list adapter and closes it.
 */
package ru.selvotec.core_editorjs.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import work.upstarts.editorjskit.models.EJBlock

internal class EditorJsBlocksRespJsonAdapter(moshi: Moshi) : JsonAdapter<EditorJsBlocksResp>() {
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EditorJsBlocksResp").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("blocks")

    /**
     * Resolved once when the adapter is built, so how each EJBlock is parsed depends on the
     * adapters registered in the given Moshi instance.
     */
    private val blocksAdapter: JsonAdapter<List<EJBlock>> = moshi.adapter<List<EJBlock>>(Types.newParameterizedType(List::class.java, EJBlock::class.java), emptySet(),
        "blocks")

    public override fun fromJson(reader: JsonReader): EditorJsBlocksResp {
        var blocks: List<EJBlock>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, here only 0 for blocks, or -1 for any
            // other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once; if blocks appears twice, the later list
                    // replaces the earlier one.
                    blocks = blocksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocks", "blocks",
                        reader)
                }
            }
        }
        reader.endObject()
        // An object without blocks, such as {}, ends here with a missing-property error.
        return EditorJsBlocksResp(
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: EditorJsBlocksResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocks")
        blocksAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }
}
