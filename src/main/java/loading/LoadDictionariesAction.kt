package loading

import app.messaging.MessageHandler
import dictionary.mapper.DictionaryMapper
import config.ConfigBuilder
import menu.DictionaryModel
import network.client.DictionaryApi

/**
 * Loads the dictionaries (banks, options of the forms) from the server through the repository's
 * API and maps each one to its model, in the order the server gives them.
 */
internal class LoadDictionariesAction(private val repository: MessageHandler) {

    suspend operator fun invoke(): List<DictionaryModel> {
        // The mapper's option mapper is only checked for presence; each option keeps its value and title.
        val mapper = DictionaryMapper(ConfigBuilder())
        return (repository.primary as DictionaryApi).getDictionaries().data.flatMap { it.values }.map(mapper::map)
    }
}
