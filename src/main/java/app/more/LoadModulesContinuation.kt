/*
 * Loads the module list by delegating each call to the repository's loadModules.
 */
package app.more

import documents.modules.model.ModuleModel

internal class LoadModulesContinuation(
    private val repository: MoreModulesRepository
) {
    suspend operator fun invoke(): List<ModuleModel> {
        return repository.loadModules()
    }
}
