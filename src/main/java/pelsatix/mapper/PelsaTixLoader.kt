package pelsatix.mapper

import pelsatix.model.PelsaTixButtonModel
import pelsatix.model.PelsaTixFaqModel
import pelsatix.model.PelsaTixModel

internal class PelsaTixLoader(private val source: PelsaTixSource) {

    /**
     * Returns null when the response has no item. Button and FAQ are optional and stay null when
     * absent.
     */
    suspend fun load(): PelsaTixModel? {
        val response = source.api.getPelsaTix().item ?: return null

        val button = response.button?.let { PelsaTixButtonModel(it.title, it.link, it.analyticsEvent) }
        val faq = response.faq?.let { faqInfo ->
            val faqButton = faqInfo.button?.let { PelsaTixButtonModel(it.title, it.link, it.analyticsEvent) }
            // A missing FAQ text becomes an empty string. The other FAQ fields pass through
            // unchanged; the answer has no subtitle.
            PelsaTixFaqModel(faqInfo.title, faqInfo.description ?: "", null, faqInfo.imgUrl, faqButton)
        }
        return PelsaTixModel(response.title, response.description, response.imageUrl, button, faq)
    }

}
