/*
 * Fixed-size last-in-first-out pool over an array: release stores an instance at index size and
 * increments size, and acquire takes the instance at size - 1 and clears that slot. The first size
 * slots hold pooled instances and the rest are null. poolType changes only release: every non-zero
 * type scans the pooled slots and refuses a second release of the same object.
 */
package pool

import androidx.core.util.Pools

public class ObjectPool constructor(
    maxPoolSize: Int,
    val poolType: Int,
) : Pools.Pool<Any> {

    val items: Array<Any?>
    var size: Int = 0

    init {
        when (poolType) {
            0 -> {
                // Both pool types reject a size of zero or less with IllegalArgumentException.
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                items = arrayOfNulls(maxPoolSize)
            }

            else -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                items = arrayOfNulls(maxPoolSize)
            }
        }
    }

    // Pool type 0 accepts an instance without checking whether it is already pooled.
    override fun release(instance: Any): Boolean {
        return when (poolType) {
            0 -> {
                // A full pool returns false and keeps nothing, so with capacity 2 the third
                // release fails.
                if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }

            else -> {
                // Throws IllegalStateException when the same object, compared by ===, is already
                // pooled.
                check(!isInPool(instance)) { "Already in the pool!" }
                if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun acquire(): Any? {
        return when (poolType) {
            0 -> {
                if (size > 0) {
                    val lastPooledIndex = size - 1
                    val instance = items[lastPooledIndex]
                    // Clearing the slot stops the pool from keeping a reference to an object it
                    // has handed out.
                    items[lastPooledIndex] = null
                    size = lastPooledIndex
                    instance
                } else {
                    null
                }
            }

            else -> {
                if (size > 0) {
                    val lastPooledIndex = size - 1
                    val instance = items[lastPooledIndex] as Any
                    items[lastPooledIndex] = null
                    --size
                    instance
                } else {
                    null
                }
            }
        }
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
