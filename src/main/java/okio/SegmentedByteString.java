/*
 * Holds one byte sequence spread over several byte arrays without joining them, and answers
 * ByteString queries by walking those arrays. The directories array is the shared index: entry s
 * is the cumulative end of segment s in the whole string, and entry segments.length + s is where
 * that segment's bytes begin in its own array. Random access finds the owning segment through
 * BrandFlags.segmentIndex, while whole-string work loops from the first segment and carries each
 * end forward as the next start. utf8, toString and toAsciiLowercase first flatten the bytes into
 * one array, then delegate to a plain ByteString.
 */
package okio;

import app.support.AppUtilsKt;
import app.scan.BrandFlags;
import yf.ArrayUtils;

import java.security.MessageDigest;

public final class SegmentedByteString extends ByteString {
    /**
     * Only the slice of each array that directories describes belongs to this string.
     */
    public final transient byte[][] segments;
    // The first segments.length entries hold the cumulative end position of each segment,
    // the next segments.length entries hold each segment's start offset in its array.
    public final transient int[] directories;

    public SegmentedByteString(byte[][] segments, int[] directories) {
        // The parent gets an empty byte string, and the overridden members read segments and
        // directories instead.
        super(ByteString.Companion.EMPTY);
        this.segments = segments;
        this.directories = directories;
    }

    /**
     * Feeds each segment's slice to one MessageDigest in order, so the result equals the digest of
     * the flattened bytes; for ends [4, 10] the updates cover 4 and then 6 bytes. Any failure,
     * including an unknown algorithm, leaves unchanged through rethrow.
     */
    @Override
    public final ByteString digest(String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[][] segments = this.segments;
            int length = segments.length;
            int s = 0;
            int start = 0;
            while (s < length) {
                int[] directories = this.directories;
                int offset = directories[length + s];
                int end = directories[s];
                messageDigest.update(segments[s], offset, end - start);
                s++;
                start = end;
            }
            byte[] bytes = messageDigest.digest();
            AppUtilsKt.requireNotNull(bytes);
            return new ByteString(bytes);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The last cumulative end is the total length, for example 10 for segments of 4 and 6 bytes.
     */
    @Override
    public final int size() {
        int last = segments.length - 1;
        return directories[last];
    }

    @Override
    public final String utf8() {
        return new ByteString(toByteArrayInternal()).utf8();
    }

    /**
     * Matches any ByteString of the same size whose bytes all agree, checked through startsWith
     * over the full size.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof ByteString) {
                ByteString other = (ByteString) o;
                if (other.size() == size() && startsWith(other, size())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final byte[] toByteArray() {
        return toByteArrayInternal();
    }

    /**
     * Checks pos against the total size, then maps it into its segment: with segments of 4 and 6
     * bytes, pos 6 lies in segment 1, which begins at 4, so index 2 plus that segment's start
     * offset is read.
     */
    @Override
    public final byte getByte(int pos) {
        byte[][] segments = this.segments;
        int last = segments.length - 1;
        int[] directories = this.directories;
        AppUtilsKt.checkOffsetAndCount(directories[last], pos, 1L);
        int s = BrandFlags.segmentIndex(this, pos);
        int start = s == 0 ? 0 : directories[s - 1];
        int offset = directories[segments.length + s];
        return segments[s][pos - start + offset];
    }

    /**
     * Returns false without comparing when either range falls outside its bounds. Otherwise it
     * compares one segment piece at a time: with segments of 4 and 6 bytes, offset 2 and byteCount
     * 5 compare 2 bytes from segment 0, then 3 from segment 1.
     */
    @Override
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        AppUtilsKt.checkNotNullParameter(other, "other");
        boolean result = false;
        if (offset >= 0 && offset <= size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int end = byteCount + offset;
            int s = BrandFlags.segmentIndex(this, offset);
            while (offset < end) {
                int[] directories = this.directories;
                int segmentStart;
                if (s == 0) {
                    segmentStart = 0;
                } else {
                    segmentStart = directories[s - 1];
                }
                int segmentSize = directories[s] - segmentStart;
                byte[][] segments = this.segments;
                int segmentOffset = directories[segments.length + s];
                // The piece stops at the end of the requested range or the end of this segment,
                // whichever comes first.
                int count = Math.min(end, segmentSize + segmentStart) - offset;
                if (!AppUtilsKt.regionMatches(segments[s], offset - segmentStart + segmentOffset, otherOffset, other, count)) {
                    return result;
                }
                otherOffset += count;
                offset += count;
                s++;
            }
            return true;
        }
        return result;
    }

    /**
     * Uses the 31-based polynomial over every byte in order, starting from 1, and caches it in
     * cachedHashCode. A zero cache counts as not yet computed, so a hash that really is zero is
     * recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int hash = this.cachedHashCode;
        if (hash == 0) {
            byte[][] segments = this.segments;
            int length = segments.length;
            int s = 0;
            hash = 1;
            int start = 0;
            while (s < length) {
                int[] directories = this.directories;
                int offset = directories[length + s];
                int end = directories[s];
                byte[] bytes = segments[s];
                int limit = end - start + offset;
                for (; offset < limit; offset++) {
                    hash = hash * 31 + bytes[offset];
                }
                s++;
                start = end;
            }
            this.cachedHashCode = hash;
        }
        return hash;
    }

    /**
     * Compares the first byteCount bytes with the start of other, one segment at a time, through
     * other.rangeEquals against each segment array; a byteCount above this size gives false.
     */
    @Override
    public final boolean startsWith(ByteString other, int byteCount) {
        AppUtilsKt.checkNotNullParameter(other, "other");
        int remaining = size() - byteCount;
        boolean result = false;
        if (remaining >= 0) {
            int s = BrandFlags.segmentIndex(this, 0);
            int position = 0;
            int otherPosition = 0;
            while (position < byteCount) {
                int[] directories = this.directories;
                int segmentStart;
                if (s == 0) {
                    segmentStart = 0;
                } else {
                    segmentStart = directories[s - 1];
                }
                int segmentSize = directories[s] - segmentStart;
                byte[][] segments = this.segments;
                int segmentOffset = directories[segments.length + s];
                int count = Math.min(byteCount, segmentSize + segmentStart) - position;
                if (!other.rangeEquals(otherPosition, position - segmentStart + segmentOffset, count, segments[s])) {
                    return result;
                }
                otherPosition += count;
                position += count;
                s++;
            }
            return true;
        }
        return result;
    }

    @Override
    public final ByteString toAsciiLowercase() {
        return new ByteString(toByteArrayInternal()).toAsciiLowercase();
    }

    /**
     * Appends the first byteCount bytes to the buffer as new segments over the existing arrays,
     * then raises buffer.size by the same amount; byteCount is expected to be at most size().
     */
    @Override
    public final void write(Buffer2 buffer, int byteCount) {
        AppUtilsKt.checkNotNullParameter(buffer, "buffer");
        int s = BrandFlags.segmentIndex(this, 0);
        int position = 0;
        while (position < byteCount) {
            int[] directories = this.directories;
            int segmentStart;
            if (s == 0) {
                segmentStart = 0;
            } else {
                segmentStart = directories[s - 1];
            }
            int segmentSize = directories[s] - segmentStart;
            byte[][] segments = this.segments;
            int segmentOffset = directories[segments.length + s];
            int count = Math.min(byteCount, segmentSize + segmentStart) - position;
            int start = position - segmentStart + segmentOffset;
            byte[] bytes = segments[s];
            // Share the segment's bytes instead of copying them
            Segment segment = new Segment(bytes, start, start + count, true);
            Segment head = buffer.head;
            // The buffer's list is circular, so a lone segment is its own next and prev.
            if (head == null) {
                segment.next = segment;
                segment.prev = segment;
                buffer.head = segment;
            } else {
                // The head's prev is the tail, so push adds the new segment at the end.
                Segment tail = head.prev;
                AppUtilsKt.requireNotNull(tail);
                tail.push(segment);
            }
            position += count;
            s++;
        }
        buffer.size += (long) byteCount;
    }

    /**
     * Allocates one array of the full size and copies one segment slice per pass, with position
     * marking where the next slice lands.
     */
    public final byte[] toByteArrayInternal() {
        byte[] result = new byte[size()];
        byte[][] segments = this.segments;
        int length = segments.length;
        int s = 0;
        int start = 0;
        int position = 0;
        while (s < length) {
            int[] directories = this.directories;
            int end = directories[length + s];
            int limit = directories[s];
            byte[] bytes = segments[s];
            int count = limit - start;
            ArrayUtils.copyInto(bytes, position, end, result, end + count);
            position += count;
            s++;
            start = limit;
        }
        return result;
    }

    @Override
    public final String toString() {
        return new ByteString(toByteArrayInternal()).toString();
    }

    @Override
    public final String base64() {
        throw null;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased
     * at run time; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
