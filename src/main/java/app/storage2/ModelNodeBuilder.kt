package app.storage2

import adapter.diff.ItemCallback
import adapter.diff.ModelNode
import app.function.BinaryFunction
import app.function.UnaryFunction
import kotlin.reflect.KProperty1

/**
 * Builds the [ModelNode] that a screen gives each new state (role 6): each watched value of the
 * state goes to its renderer the first time and then whenever it changed.
 */
open class ModelNodeBuilder(@JvmField val role: Int) {

    private val bindings = ArrayList<ItemCallback>()

    /**
     * Renders [property] of each new state with [renderer]; the property is a property reference
     * of the state (or any function of it), the renderer a function of its value.
     */
    fun bind(property: Any, renderer: Any): ModelNodeBuilder {
        @Suppress("UNCHECKED_CAST")
        val selector = property as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val consumer = renderer as (Any?) -> Any?
        bindings.add(ItemCallback(unary { selector(it) }, unary { consumer(it) }, changed))
        return this
    }

    /** Runs [block] on the new state whenever the value of [key] (a selector of the state) in it changed. */
    fun <S> put(key: (S) -> Any?, block: S.() -> Unit): ModelNodeBuilder = putForKeys(listOf(key), block)

    /** Runs [block] on the new state whenever the value of any of [keys] in it changed. */
    fun <S> putForKeys(keys: List<(S) -> Any?>, block: S.() -> Unit): ModelNodeBuilder {
        @Suppress("UNCHECKED_CAST")
        val selectors = keys.map { it as (Any?) -> Any? }
        val changed = object : BinaryFunction {
            override fun invoke(value1: Any?, value2: Any?): Any = selectors.any { it(value1) != it(value2) }
        }
        @Suppress("UNCHECKED_CAST")
        bindings.add(ItemCallback(unary { it }, unary { block(it as S) }, changed))
        return this
    }

    /** [bind] with the value's type taken from the state's property, as the PIN screen watches its state. */
    fun <S, R> watch(property: KProperty1<S, R>, renderer: (R) -> Unit): ModelNodeBuilder = bind(property, renderer)

    /** [putForKeys] for properties of one state type, whose block takes the new state. */
    fun <S> watchAll(properties: List<KProperty1<S, *>>, block: (S) -> Unit): ModelNodeBuilder =
        putForKeys<S>(properties) { block(this) }

    fun build(): ModelNode = ModelNode(ArrayList(bindings), HashMap<Any?, Any?>())

    companion object {
        @JvmStatic
        fun <S> of(vararg keys: (S) -> Any?): List<(S) -> Any?> = keys.toList()

        @JvmStatic
        fun <S> propertiesOf(vararg properties: KProperty1<S, *>): List<KProperty1<S, *>> = properties.toList()

        /** Whether a watched value differs from the one before. */
        private val changed = object : BinaryFunction {
            override fun invoke(value1: Any?, value2: Any?): Any = value1 != value2
        }

        private fun unary(function: (Any?) -> Any?): UnaryFunction = object : UnaryFunction {
            override fun invoke(value1: Any?): Any? = function(value1)
        }
    }
}
