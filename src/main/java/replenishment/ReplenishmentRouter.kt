package replenishment

/**
 * The top-up screen's way out: the sources sheet and the result's info message open through the
 * screen's effect handler (SideEffectHandler's top-up kind, 8), which navigates with the effect's
 * arguments. The view model's own (made with no handler) routes nothing: the screen routes.
 */
class ReplenishmentRouter(private val handler: Function2<Any?, Any?, Any?>? = null) {
    fun openSources(effect: Any) {
        handler?.invoke(effect, null)
    }

    fun openInfoMessage(effect: Any) {
        handler?.invoke(effect, null)
    }
}
