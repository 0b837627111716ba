package app.storage2

import adapter.diff.ModelNode
import android.util.Log
import app.circuitbreaker.CircuitBreakerEvent

/**
 * One class in several roles, picked by [role] as its callers give it:
 * - 6: builds a [ModelNode] from properties of a screen state and the renderers that show them;
 * - 11: an empty [list];
 * - the circuit breakers' logger ([log]);
 * - the base of the camera device wrappers, which keep their device and handler holder;
 * - 3, 8, 22: holders of what their builders pass in.
 */
open class SessionDao(@JvmField val role: Int) {

    @JvmField
    val list: List<Any?> = ArrayList()

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    private val builder = ModelNodeBuilder(role)

    constructor(role: Int, owner: Any?) : this(role) {
        first = owner
    }

    constructor(name: String, role: Int) : this(role) {
        first = name
    }

    constructor(target: Any?, flag: Boolean, role: Int) : this(role) {
        first = target
        second = flag
    }

    constructor(device: Any?, holder: Any?) : this(-1) {
        first = device
        second = holder
    }

    /**
     * Renders [property] of each new state with [renderer], whenever that value changed; the
     * property is a property reference of the state, the renderer a function of its value.
     */
    fun register(property: Any, renderer: Any): SessionDao {
        builder.bind(property, renderer)
        return this
    }

    fun <S, V> put(property: (S) -> V, renderer: (V) -> Unit): SessionDao = register(property, renderer)

    fun <S, V> watch(property: (S) -> V, renderer: (V) -> Unit): SessionDao = register(property, renderer)

    fun build(): ModelNode = builder.build()

    open fun log(event: CircuitBreakerEvent) {
        Log.d("CircuitBreaker", event.toString())
    }
}
