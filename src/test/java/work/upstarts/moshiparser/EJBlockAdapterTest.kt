/*
 * Reads editor.js block lists through EJBlockAdapter, which is built with a second Moshi holding
 * EditorJsListTypeJsonAdapter and JsonAdapterFactory(6). The header and list types are read into
 * their kit block classes. A type registered in CustomBlockRegistry is read into an EJCustomBlock
 * with its data class, while an unregistered type gives a null element. A block with no data fails
 * the whole read with JsonDataException.
 */
package work.upstarts.moshiparser

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import editor.blocks.CustomBlockRegistry
import json.JsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import ru.selvotec.core_editorjs.data.adapter.EditorJsListTypeJsonAdapter
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphBlockType
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData
import work.upstarts.editorjskit.models.EJAbstractCustomBlock
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJCustomBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.data.ListType

/** The editor.js blocks as the referrals' API reads them, with the Moshi that the wiring builds. */
class EJBlockAdapterTest {
    private val base = Moshi.Builder().build()
    /**
     * blockMoshi reads each block's data; EJBlockAdapter receives it, while the outer Moshi only
     * reads the list.
     */
    private val blockMoshi = base.newBuilder().add(EditorJsListTypeJsonAdapter()).add(JsonAdapterFactory(6)).build()
    /**
     * Elements are declared nullable, so an unknown type can appear as null instead of failing.
     */
    private val blocks = base.newBuilder().add(EJBlockAdapter(blockMoshi)).build()
        .adapter<List<EJBlock?>>(Types.newParameterizedType(List::class.java, EJBlock::class.java))

    @Test
    fun kitBlocksAndRegisteredCustomBlocksAreReadAndAnUnknownTypeGivesNull() {
        val custom = EJAbstractCustomBlock(ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH, ReferralCustomParagraphData::class.java)
        // CustomBlockRegistry.blocks is shared global state, so the entry is removed in finally
        // and other tests never see it.
        CustomBlockRegistry.blocks.add(custom)
        try {
            val read = blocks.fromJson(
                """[{"type":"header","data":{"text":"Invite friends","level":2}},
                   {"type":"list","data":{"style":"ordered","items":["Share","Earn"]}},
                   {"type":"customParagraph","data":{"text":"Bonus","cornerRadius":8}},
                   {"type":"quote","data":{"text":"?"}}]""",
            )!!
            assertEquals(2, (read[0] as EJHeaderBlock).data.level)
            assertEquals(ListType.ORDERED, (read[1] as EJListBlock).data.style)
            assertEquals(listOf("Share", "Earn"), (read[1] as EJListBlock).data.items)
            // The JSON has no third field, so it stays null.
            assertEquals(ReferralCustomParagraphData("Bonus", 8, null), (read[2] as EJCustomBlock).data)
            // "quote" is neither a kit type known here nor registered, so its element is null and
            // the blocks after it are still read.
            assertNull(read[3])
        } finally {
            CustomBlockRegistry.blocks.remove(custom)
        }
    }

    @Test
    fun aBlockWithoutDataFailsTheWholeRead() {
        assertThrows(JsonDataException::class.java) {
            // "delimiter" has no data key; the failure ends the whole list instead of giving a
            // null element.
            blocks.fromJson("""[{"type":"delimiter"}]""")
        }
    }
}
