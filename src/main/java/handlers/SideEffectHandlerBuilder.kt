package handlers

/** The effect types that one of a screen's effect actions reacts to. */
open class EffectKey(vararg types: Class<*>) {
    @JvmField
    val types: List<Class<*>> = types.toList()
}

/** A screen's effects to their actions, as [SideEffectHandlerBuilder] collected them. */
class SideEffectHandler(private val actions: Map<Class<*>, (Any) -> Unit>) {
    /** Runs the action of the effect's type with the effect; an effect of no registered type is left alone. */
    fun handle(effect: Any) {
        actions[effect.javaClass]?.invoke(effect)
    }
}

/**
 * Collects a screen's effect actions ([capacity]: how many effect types to make room for). Keys
 * that share an effect type run their actions on it in the order they were given.
 */
class SideEffectHandlerBuilder(capacity: Int) {
    private val actions = LinkedHashMap<Class<*>, (Any) -> Unit>(capacity)

    fun on(key: EffectKey, action: (Any) -> Unit) {
        key.types.forEach { type ->
            val earlier = actions[type]
            actions[type] = if (earlier == null) action else { effect -> earlier(effect); action(effect) }
        }
    }

    fun build(): SideEffectHandler = SideEffectHandler(actions.toMap())
}
