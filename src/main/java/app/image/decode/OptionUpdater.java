package app.image.decode;

import java.security.MessageDigest;

/**
 * Feeds an option's encoded key and value into the digest that builds the disk cache key.
 */
public interface OptionUpdater {
    void update(byte[] keyBytes, Object obj, MessageDigest messageDigest);
}
