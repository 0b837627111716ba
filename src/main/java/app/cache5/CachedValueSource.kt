@file:JvmName("CachedValueSource")

package app.cache5

import cache.getOrPut

/**
 * [getOrPut] in the form that the "more" page's refresh calls it: the stored value, or, when none
 * is stored or [refresh] asks for a new one, what the suspending [source] gives, stored for the
 * next call.
 */
suspend fun <T> CachedValue.get(refresh: Boolean = false, source: suspend () -> T): T = getOrPut(refresh) { source() }
