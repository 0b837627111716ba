/*
 * Named, typed option with a default value and an updater that writes it into a cache-key digest;
 * identity is the key string alone, so equals and hashCode ignore value and updater.
 */
package app.image.decode;

import android.text.TextUtils;

public final class Option {
    public static final contractor.ContractorInfoMapper DEFAULT_UPDATER = new contractor.ContractorInfoMapper();
    /**
     * Lazily filled UTF-style byte form of the key, cached by Options.updateDiskCacheKey; volatile
     * so a filled value is seen across threads.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final OptionUpdater updater;

    /**
     * Parameters come as value then key, but are passed to the constructor as key then value.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }
    public Option(String str, Object obj, OptionUpdater updater) {
        // A null or empty key is rejected, since it is the option's whole identity.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.updater = updater;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two options with the same key are equal even when their defaults or updaters differ.
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return unnamed.TextHelpers.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
