/*
 * Holds chosen option values keyed by Option, answers lookups with a fall back to each option's
 * default, and feeds every stored entry into a MessageDigest to build a disk-cache key.
 */
package app.image.decode;

import arraymap.IndexedArrayMap;

import java.security.MessageDigest;

public final class Options implements ButtonClickListener {
    public final nfc.HashCachingArrayMap values = new nfc.HashCachingArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks entries by index; the digest depends on feed order, so it follows the map's index
        // order.
        int i = 0;
        while (true) {
            IndexedArrayMap map = this.values;
            if (i < map.size) {
                Option option = (Option) map.keyAt(i);
                Object obj = this.values.valueAt(i);
                OptionUpdater optionUpdater = option.updater;
                // Key bytes are computed lazily and cached on the option
                if (option.keyBytes == null) {
                    // Encodes the key once with the shared charset constant and reuses the bytes
                    // on later calls.
                    option.keyBytes = option.key.getBytes(ButtonClickListener.CHARSET);
                }
                // The option's own updater decides how key bytes and value enter the digest.
                optionUpdater.update(option.keyBytes, obj, messageDigest);
                i = i + 1;
            } else {
                return;
            }
        }
    }

    public final Object getOption(Option option) {
        IndexedArrayMap map = this.values;
        // containsKey is checked first so an entry explicitly stored as null is returned as null
        // rather than replaced by the default.
        if (map.containsKey(option)) {
            return map.getOrDefault(option, null);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
