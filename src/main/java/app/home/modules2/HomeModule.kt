package app.home.modules2

import ru.selvotec.feature_home.domain.model.HomeModuleType

/**
 * One module of the home screen: its type and, once its request has answered, its result (null
 * while it loads). The home screen's reducer shows a shimmer for a module without a result.
 */
data class HomeModule(@JvmField val type: HomeModuleType, @JvmField val result: ModuleResult<*>?) {
    /** The module's model: the result's value, null while loading or when the server sent none. */
    val data: Any? get() = result?.value
}
