@file:JvmName("c_2")

package tg

import kotlin.reflect.jvm.internal.KClassImpl

@JvmField
val a: d_2 = run {
    val factory = b_2.f
    // Read for its side effect only; the value is unused.
    a_2.a
    d_2(factory)
}

@JvmField
val b: d_2 = d_2(b_2.g).also {
    // The remaining caches are built but not kept.
    a_2.a(b_2.c)
    a_2.a(b_2.e)
    a_2.a(b_2.d)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> a(jClass: Class<T>): KClassImpl<T> {
    val cache = a
    val map = cache.c
    var value = map[jClass]
    if (value == null) {
        value = cache.b.invoke(jClass)
        // If another thread stored a value first, it is returned instead, so all callers share one
        // instance.
        val previous = map.putIfAbsent(jClass, value)
        if (previous != null) {
            value = previous
        }
    }
    return value as KClassImpl<T>
}
