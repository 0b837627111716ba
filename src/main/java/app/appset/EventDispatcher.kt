package app.appset

import java.util.Collections

/**
 * One instance serves the behaviour selected by kind. Each method casts target to the type it
 * needs, so calling a method that does not match the constructor used throws ClassCastException.
 *
 * The other kinds stand, unchanged, in [ExternalEventDispatcher].
 */
class EventDispatcher {

    // Selects which of the combined behaviours this instance serves
    @JvmField
    var kind: Int = 0

    @JvmField
    var target: Any? = null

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
}
