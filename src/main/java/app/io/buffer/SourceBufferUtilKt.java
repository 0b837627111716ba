/*
 * Helpers that read bytes from a chain of segments which loops back to its head segment.
 * rangeEquals compares a byte array with bytes that may span several segments. readUtf8Line
 * decodes one line and then consumes its line terminator. selectIndex walks the int-encoded trie
 * held by Options across the segments and returns the index of the option that matches the
 * buffered bytes. hexDigits is a table of hex characters, built once in the static block.
 */
package app.io.buffer;

import app.support.AppUtilsKt;

import okio.Buffer2;
import bytestream.Options;
import okio.Segment;

import text.TextCharsets;

/**
 * Read helpers for segmented byte buffers.
 */
public abstract class SourceBufferUtilKt {
	/**
	 * Lowercase hex characters as UTF-8 bytes, so entry n is the character for digit n (0 to 15).
	 */
	public static final byte[] hexDigits;
	
	// Compares bytes[1 until bytesLimit] with the segment chain starting at fromIndex.
	public static final boolean rangeEquals(Segment data, int fromIndex, byte[] bytes, int bytesLimit) {
		int limit = data.limit;
		byte[] data2 = data.data;
		int pos = fromIndex;
		for (int i = 1; i < bytesLimit; i++) {
			// At the end of a segment's readable range, the scan moves to the next segment's pos.
			// requireNotNull fails if the chain ends before bytesLimit - 1 bytes have been
			// compared.
			if (pos == limit) {
				data = data.next;
				AppUtilsKt.requireNotNull(data);
				pos = data.pos;
				limit = data.limit;
				data2 = data.data;
			}
			if (data2[pos] != bytes[i]) {
				return false;
			}
			pos++;
		}
		return true;
	}
	
	// Reads a line of the given length and skips its "\n" or "\r\n" terminator.
	public static final String readUtf8Line(Buffer2 buffer2, long newline) {
		AppUtilsKt.checkNotNullParameter(buffer2, "<this>");
		// newline is the index of the '\n'. For "ab\r\n", newline is 3 and the byte at 2 is 13, so
		// "ab" is read and 2 bytes are skipped. A newline of 0 short-circuits before getByte, so
		// an empty string is read and 1 byte is skipped.
		if (newline <= 0 || buffer2.getByte(newline - 1) != (byte) 13) {
			String readUtf8Line = buffer2.readString(newline, TextCharsets.UTF_8);
			buffer2.skip(1);
			return readUtf8Line;
		}
		String readUtf8Line2 = buffer2.readString(newline - 1, TextCharsets.UTF_8);
		buffer2.skip(2);
		return readUtf8Line2;
	}
	
	// Walks the options trie over the buffer's segments and returns the index of the matched option.
	public static final int selectIndex(Buffer2 buffer2, Options options, boolean selectTruncated) {
		AppUtilsKt.checkNotNullParameter(buffer2, "<this>");
		AppUtilsKt.checkNotNullParameter(options, "options");
		
		// With no head segment the buffer is empty: the result is -2 when truncated matches are
		// requested, otherwise -1.
		Segment head = buffer2.head;
		if (head == null) {
			return (selectTruncated) ? -2 : -1;
		}
		
		Segment segment = head;
		byte[] data = head.data;
		int pos = head.pos;
		int limit = head.limit;
		
		// Each trie node begins with scanOrSelect and then a prefix index (-1 for none). A
		// negative value n means scan -n bytes in order and then take one next step. A positive n
		// means select among n bytes, followed by n next steps. A next step of 0 or more is an
		// option index; a negative one is minus the position of the next node.
		int[] trie = options.trie;
		int triePos = 0;
		// Records the latest option index seen on the path, so a mismatch further on still returns
		// the longest option that was a full prefix.
		int prefixIndex = -1;
		navigate:
		while (true) {
			int scanOrSelect = trie[triePos++];
			int possiblePrefixIndex = trie[triePos++];
			if (possiblePrefixIndex != -1) {
				prefixIndex = possiblePrefixIndex;
			}
			// segment is nulled once the buffer wraps back to head, so the loop exits right after
			// reading this node's prefix index.
			if (segment == null) {
				break;
			}
			int nextStep;
			int b;
			if (scanOrSelect < 0) {
				// Scan: each following byte has to match the trie in order.
				int trieLimit = triePos + (scanOrSelect * -1);
				while (true) {
					b = pos + 1;
					if ((data[pos] & 255) != trie[triePos]) {
						return prefixIndex;
					}
					boolean scanComplete = triePos + 1 == trieLimit;
					if (b == limit) {
						AppUtilsKt.requireNotNull(segment);
						segment = segment.next;
						AppUtilsKt.requireNotNull(segment);
						b = segment.pos;
						data = segment.data;
						limit = segment.limit;
						// Wrapping to head means the buffer is exhausted. If the scan has not
						// finished, the input is only a truncated prefix, so navigation stops.
						if (segment == head) {
							if (!scanComplete) {
								break navigate;
							}
							segment = null;
						}
					}
					if (scanComplete) {
						nextStep = trie[triePos + 1];
						break;
					}
					pos = b;
					triePos++;
				}
			} else {
				// Select: pick the branch whose byte matches the current one.
				int selectOrScanLimit = scanOrSelect + triePos;
				b = pos + 1;
				int treeInt = data[pos] & 255;
				while (true) {
					// No branch byte matched, so the longest prefix option found so far is the
					// answer.
					if (triePos == selectOrScanLimit) {
						return prefixIndex;
					}
					if (treeInt == trie[triePos]) {
						nextStep = trie[triePos + scanOrSelect];
						if (b == limit) {
							segment = segment.next;
							AppUtilsKt.requireNotNull(segment);
							b = segment.pos;
							data = segment.data;
							limit = segment.limit;
							if (segment == head) {
								segment = null;
							}
						}
						break;
					}
					triePos++;
				}
			}
			if (nextStep >= 0) {
				return nextStep;
			}
			// A negative step is minus the trie position of the next node; the byte position also
			// advances past the consumed byte.
			triePos = -nextStep;
			pos = b;
		}
		// Reached only when the buffer ran out mid-option: -2 if truncation was requested,
		// otherwise the last prefix.
		return selectTruncated ? -2 : prefixIndex;
	}
	
	static {
		byte[] getBytes = ("0123456789abcdef").getBytes(TextCharsets.UTF_8);
		AppUtilsKt.requireNotNullNamed(getBytes, "getBytes(...)");
		hexDigits = getBytes;
	}
}
