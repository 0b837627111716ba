/*
 * Holds a MessageDigest together with its own ObjectPool, and getPool reports that per-instance
 * pool as the one this Poolable belongs to.
 */
package cache.disk;

import dialog.ObjectPool;
import dialog.Poolable;

import java.security.MessageDigest;

public final class DigestWrapper implements Poolable {

    public final MessageDigest digest;
    public final ObjectPool digestHolder = new ObjectPool();

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final ObjectPool getPool() {
        return digestHolder;
    }
}
