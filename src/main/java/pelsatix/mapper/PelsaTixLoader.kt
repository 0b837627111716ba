package pelsatix.mapper

import pelsatix.model.PelsaTixButtonModel
import pelsatix.model.PelsaTixFaqModel
import pelsatix.model.PelsaTixModel

class PelsaTixLoader(private val source: PelsaTixSource) {

    /**
     * Returns null when the response has no item. Button and FAQ are optional and stay null when
     * absent.
     */
    suspend fun load(): PelsaTixModel? {
        val response = source.api.getPelsaTix().item ?: return null

        val button = response.button?.let { PelsaTixButtonModel(it.text, it.link, it.type) }
        val faq = response.faqInfo?.let { faqInfo ->
            val faqButton = faqInfo.button?.let { PelsaTixButtonModel(it.text, it.link, it.type) }
            // A missing FAQ text becomes an empty string. The other FAQ fields pass through
            // unchanged.
            PelsaTixFaqModel(faqInfo.title, faqInfo.text ?: "", faqInfo.subtitle, faqInfo.description, faqButton)
        }
        return PelsaTixModel(response.title, response.text, response.type, button, faq)
    }

}
