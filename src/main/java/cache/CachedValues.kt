@file:JvmName("CachedValues")

package cache

import app.cache5.CachedValue
import app.cache5.ValueState

/**
 * The cached value, or, when none is stored yet (or since the cache was invalidated) or [refresh]
 * asks for a new one, what [load] gives, stored for the next call.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> CachedValue.getOrPut(refresh: Boolean = false, load: () -> T): T {
    val stored = state
    if (!refresh && stored is ValueState) return stored.value as T
    val loaded = load()
    set(loaded)
    return loaded
}

/** [getOrPut] under the name that the profile and referral settings loaders call it by. */
inline fun <T> CachedValue.getOrFetch(forceRefresh: Boolean = false, load: () -> T): T =
    getOrPut(forceRefresh, load)
