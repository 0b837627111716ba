/*
 * Builds the byte form of a request: a request code, an optional length-prefixed data block and an
 * optional trailing length byte. toBytes sizes a writer, writes the parts in that fixed order and
 * returns a trimmed copy. toString prints that byte form for requests built by the no-argument
 * constructor.
 */
package nfc;

import java.io.IOException;

import app.bytes.ByteArrayWriter;
import app.bytes.BytesFormatter;

public final class NfcRequest {
    /**
     * Set to 0 by the data constructor and 1 by the no-argument one; only 1 selects the byte dump
     * in toString.
     */
    public final int kind;
    public byte[] data;
    public int requestCode;
    public int length;

    public NfcRequest(byte[] data, int requestCode, int length) {
        this.kind = 0;
        this.data = data;
        this.requestCode = requestCode;
        this.length = length;
    }

    public NfcRequest() {
        this.kind = 1;
        this.requestCode = 0;
        // -1 marks the trailing length byte as absent, and toBytes then skips it.
        this.length = -1;
    }

    public final byte[] toBytes() throws IOException {
        byte[] bytes = this.data;
        int length = 0;
        if (bytes != null) {
            // Data costs its bytes plus one prefix byte. For example, 3 data bytes give 4 here, 8
            // after the fixed 4 below, and 9 with a length byte.
            length = 0 + (bytes == null ? 0 : bytes.length) + 1;
        }
        int reserve = length + 4;
        if (this.length >= 0) {
            reserve++;
        }
        ByteArrayWriter baos = new ByteArrayWriter(reserve);
        baos.write(this.requestCode);
        byte[] payload = this.data;
        if (payload != null) {
            baos.writeByte((byte) payload.length);
            baos.write(this.data);
        }
        int i = this.length;
        if (i != -1) {
            // Only the low 8 bits of length are written; for example, 300 is written as 44.
            baos.writeByte((byte) (i & 255));
        }
        int newCount = baos.count;
        byte[] buf = new byte[newCount];
        // Copies only the count bytes actually written, dropping the writer's unused capacity.
        System.arraycopy(baos.buffer, 0, buf, 0, newCount);
        return buf;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                try {
                    return BytesFormatter.format(toBytes());
                } catch (IOException e) {
                    return "NfcRequest malformed, req code: " + requestCode + ", data: " + BytesFormatter.format(data) + ", length=" + length;
                }

            default:
                return super.toString();
        }
    }
}
