@file:JvmName("FetchCached")

package caching

import app.cache5.CachedValue
import cache.getOrPut

/**
 * What [cache] holds, or, when it holds nothing yet or [forceRefresh] asks for a new value, what
 * [load] gives, kept for the next call (the loaders' name for cache.getOrPut).
 */
inline fun <T> fetchCached(cache: CachedValue, forceRefresh: Boolean, load: () -> T): T =
    cache.getOrPut(forceRefresh, load)
