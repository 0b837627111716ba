package watcher

import adapter.diff.ItemCallback
import adapter.diff.ModelNode
import app.function.BinaryFunction
import app.function.UnaryFunction

/**
 * Builds the [ModelNode] that a screen gives each new state: every watched value is handed on
 * to its block the first time and then only when it has changed.
 */
class ModelWatcherBuilder<T : Any> {
    private val bindings = ArrayList<ItemCallback>()

    @Suppress("UNCHECKED_CAST")
    fun <R> watch(property: (T) -> R, onChange: (R) -> Unit) {
        val selector = object : UnaryFunction {
            override fun invoke(value1: Any?): Any? = property(value1 as T)
        }
        val consumer = object : UnaryFunction {
            override fun invoke(value1: Any?): Any? {
                onChange(value1 as R)
                return Unit
            }
        }
        bindings.add(ItemCallback(selector, consumer, changed))
    }

    /** The same as [watch], under the name that the screens' bindings blocks use. */
    fun <R> binding(property: (T) -> R, onChange: (R) -> Unit) = watch(property, onChange)

    /** True when the watched value differs from the one before. */
    private val changed = object : BinaryFunction {
        override fun invoke(value1: Any?, value2: Any?): Any = value1 != value2
    }

    fun build(): ModelNode = ModelNode(ArrayList(bindings), HashMap<Any, Any>())
}
