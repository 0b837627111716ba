package app.home.modules2

/** A home module's answered request: the model that its handler made (null for an empty answer). */
data class ModuleResult<T>(val value: T)

/** A home module's request that failed: the module keeps its previous result. */
object ModuleFailure
