/*
 * Parses text against a mask. The input is trimmed before the base parse, and both the formatted
 * text and the extracted value are trimmed afterwards. Affinity and completeness pass through
 * unchanged.
 */
package app.masking

import input.mask.CaretString

/**
 * Реализация средств парсинга масок.
 */
class MarkupParser(
    mask: String,
    settings: List<ChunkProcessor>
) : BaseParser(mask, settings) {

    override fun parse(text: CaretString): MaskResult {
        val result = super.parse(text.trimmedCopy())
        return MaskResult(result.formattedText.trimmedCopy(), result.extractedValue.trim(), result.affinity, result.complete)
    }

    override fun createReader(text: CaretString): CaretReader = CapacityAffinityStrategy(text)

    companion object {
        @JvmField
        val cache = HashMap<String, MarkupParser>()
    }
}
