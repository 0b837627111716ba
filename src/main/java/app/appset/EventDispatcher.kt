package app.appset

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.k0_2
import app.company.model.SingleEventLiveData
import callbacks.HandlerCallback
import java.util.Collections
import lambdas.RelayAction
import observe.ObserverAdapter

/**
 * One instance serves the behaviour selected by kind. Each method casts target to the type it
 * needs, so calling a method that does not match the constructor used throws ClassCastException.
 *
 * The other kinds stand in [ExternalEventDispatcher].
 */
class EventDispatcher<T> {

    // Selects which of the combined behaviours this instance serves
    @JvmField
    var kind: Int = 0

    @JvmField
    var target: Any? = null

    /**
     * Kind 23 keeps its live data in target.
     */
    @Suppress("UNCHECKED_CAST")
    val liveData: k0_2<T>
        get() = target as k0_2<T>

    fun addItem(item: Any?) {
        (target as ArrayList<Any?>).add(item)
    }

    /**
     * Null adds nothing. Arrays reserve capacity once before copying, and an Iterator is drained.
     * Collection is tested before Iterable so that addAll is used. Any other type throws.
     */
    fun addSpread(obj: Any?) {
        if (obj == null) {
            return
        }
        if (obj is kotlin.Array<*>) {
            if (obj.isNotEmpty()) {
                (target as ArrayList<Any?>).ensureCapacity((target as ArrayList<Any?>).size + obj.size)
                Collections.addAll((target as ArrayList<Any?>), *obj)
            }
        } else if (obj is Collection<*>) {
            (target as ArrayList<Any?>).addAll(obj)
        } else if (obj is Iterable<*>) {
            for (obj2 in obj as Iterable<Any?>) {
                (target as ArrayList<Any?>).add(obj2)
            }
        } else if (obj is Iterator<*>) {
            val it = obj as Iterator<Any?>
            while (it.hasNext()) {
                (target as ArrayList<Any?>).add(it.next())
            }
        } else {
            throw UnsupportedOperationException("Don't know how to spread " + obj.javaClass.toString())
        }
    }

    fun size(): Int {
        return (target as ArrayList<*>).size
    }
    
    fun toArray(value: Array<Any?>?): Array<Any?> {
        return (target as ArrayList<Any?>).toArray(value)
    }

    constructor(initialCapacity: Int) {
        kind = 19
        target = ArrayList<Any?>(initialCapacity)
    }

    /**
     * Delegates to the Long? constructor with null, giving kind 23 live data without a delay
     * relay.
     */
    constructor() : this(null as Long?)

    constructor(delay: Long?) {
        kind = 23
        var liveData: k0_2<*> = SingleEventLiveData()
        // With a delay, a mediator on the main looper relays the source through HandlerCallback,
        // and target becomes that mediator instead of the source.
        if (delay != null) {
            val mediator = k0_2<Any?>()
            val handler = Handler(Looper.getMainLooper())
            val relay = RelayAction(mediator, 25, liveData)
            val callback = HandlerCallback(handler, relay, delay, 6)
            mediator.l(liveData, ObserverAdapter(callback))
            liveData = mediator
        }
        target = liveData
    }
}
