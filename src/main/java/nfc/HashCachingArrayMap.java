/*
 * SimpleArrayMap that remembers its hash code after the first computation. Each overridden
 * mutating method clears the cached value, so hashing an unchanged map again reuses the stored
 * result.
 */
package nfc;

import androidx.collection.SimpleArrayMap;

public final class HashCachingArrayMap extends SimpleArrayMap {
    /**
     * Zero means the hash is not yet computed, so a map whose real hash is 0 is recomputed on
     * every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        // Each mutator resets the cache before delegating, so the next hashCode reflects the new
        // contents.
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final void putAll(SimpleArrayMap array) {
        cachedHash = 0;
        super.putAll(array);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
