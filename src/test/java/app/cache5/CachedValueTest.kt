/*
 * Checks that CachedValue returns its initial value until set, and again after invalidate, and
 * that a thread holding its read lock can still write.
 */
package app.cache5

import org.junit.Assert.assertEquals
import org.junit.Test

class CachedValueTest {
    @Test
    fun setReplacesTheValueAndInvalidateBringsBackTheInitialOne() {
        val cache = CachedValue("initial")
        assertEquals("initial", cache.get())
        cache.set("fresh")
        assertEquals("fresh", cache.get())
        cache.invalidate()
        assertEquals("initial", cache.get())
    }

    @Test
    fun aReaderCanWriteWithoutDeadlockAndKeepsItsReadHold() {
        val cache = CachedValue(0)
        // Takes a read hold first; set and invalidate must both return, and exactly that one hold
        // must remain afterwards.
        cache.lock.readLock().lock()
        try {
            cache.set(1)
            cache.invalidate()
            cache.set(2)
            assertEquals(1, cache.lock.readHoldCount)
        } finally {
            cache.lock.readLock().unlock()
        }
        assertEquals(2, cache.get())
    }
}
