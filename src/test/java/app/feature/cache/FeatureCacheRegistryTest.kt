/*
 * Unit tests of FeatureCacheRegistry and KeyedCache that run without Android. The registry must
 * return the same node for a repeated class key and a different node for another key. Its
 * invalidate must empty the caches of all its nodes. The keyed cache must keep one value per id
 * and reset the values on invalidate while keeping its keys.
 */
package app.feature.cache

import app.cache5.KeyedCache
import companies.NullProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class FeatureCacheRegistryTest {
    @Test
    fun oneScopePerFeatureAndInvalidateEmptiesEveryCacheOfEveryScope() {
        val registry = FeatureCacheRegistry()
        val first = registry.getOrCreate(String::class, FeatureCacheFactory.instance) as FeatureCacheNode
        assertSame(first, registry.getOrCreate(String::class, FeatureCacheFactory.instance))
        val other = registry.getOrCreate(Int::class, FeatureCacheFactory.instance) as FeatureCacheNode
        assertNotSame(first, other)
        first.cache.set(listOf("a"))
        other.cache.set(listOf("b"))
        // One invalidate on the registry reaches both nodes, and each cache then reads as an empty
        // list rather than null.
        registry.invalidate()
        assertEquals(emptyList<Any>(), first.cache.get())
        assertEquals(emptyList<Any>(), other.cache.get())
    }

    @Test
    fun aKeyedCacheKeepsOneValuePerIdAndInvalidateResetsThemAll() {
        val cache = KeyedCache()
        cache.getOrCreate(1L, NullProvider.nullProvider).set("one")
        assertEquals("one", cache.getOrCreate(1L, NullProvider.nullProvider).get())
        assertNull(cache.getOrCreate(2L, NullProvider.nullProvider).get())
        cache.invalidate()
        assertNull(cache.getOrCreate(1L, NullProvider.nullProvider).get())
        // Invalidate resets the values but keeps the ids, so both keys stay in entries, including
        // 2, which was only read.
        assertEquals(setOf(1L, 2L), cache.entries.keys)
    }
}
