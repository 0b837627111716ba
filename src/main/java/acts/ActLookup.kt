package acts

import app.context.StateResolver

class ActLookup(private val material: DocumentTitleState) {
    suspend operator fun invoke(resolver: StateResolver) {
        // Throws IllegalStateException when no act in state has the material's id.
        val act = resolver.resolve().acts.find { it.id == material.id }
            ?: error("Act can not be null")
        resolver.emitValue(NavigatedToActDetails(act))
    }
}
