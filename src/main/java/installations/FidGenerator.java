/*
 * Makes a random 22-character identifier by Base64-encoding a UUID's 16 bytes followed by a copy
 * of the UUID's first byte.
 */
package installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {

    public static final byte _headerBits_ = Byte.parseByte("01110000", 2);

    public static final byte _payloadMask_ = Byte.parseByte("00001111", 2);

    public static String generateFid() {
        final UUID uuid = UUID.randomUUID();
        final ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        final byte[] buf = buffer.array();
        buf[16] = buf[0];
        // Keeps the low four bits of the first byte and forces the high four bits to 0111.
        buf[0] = (byte) ((buf[0] & _payloadMask_) | _headerBits_);
        // 22 characters cover 132 bits: all 16 UUID bytes plus the top four bits of the saved copy
        // of the first byte.
        return new String(Base64.encode(buf, 11), Charset.defaultCharset())
                .substring(0, 22);
    }
}
