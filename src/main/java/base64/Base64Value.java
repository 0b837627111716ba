/*
 * Holds a Base64 string and decodes it into bytes, accepting both the standard and the URL-safe
 * alphabet and skipping any other character, including '=' padding. Decoding gathers up to four
 * sextets per group, emits one byte for each sextet past the first, and then trims the buffer.
 * Equality and hashing go by the string alone.
 */
package base64;

import remote.LocationDataEvent;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class Base64Value implements Serializable
{
	public final String value;

	public Base64Value(String value)
	{
		// Null is rejected here, so the other methods read value without a null check.
		if (value == null)
		{
			throw new IllegalArgumentException("The Base64 value must not be null");
		}

		this.value = value;
	}

	public final byte[] decode()
	{
		byte[] bytesOut;

		if (value == null || value.isEmpty())
		{
			bytesOut = new byte[0];
		}
		else
		{
			byte[] base64 = value.getBytes(Base64Constants.UTF8);
			int length = base64.length;
			// This is an upper bound on the output size: six bits per input character, rounded
			// down. For example, 8 characters give 48 bits, which is 6 bytes. Skipped characters
			// make the real output shorter.
			long outLength = length * 6L >> 3;
			int outSize = (int) outLength;

			if (outSize != outLength)
			{
				throw new IllegalArgumentException(outLength + " cannot be cast to int without changing its value.");
			}

			bytesOut = new byte[outSize];
			int inPos = 0;
			int byteOutPos = 0;

			while (inPos < base64.length)
			{
				int count = 0;
				int accum = 0;

				// Each pass gathers up to four alphabet characters, and the input may end
				// mid-group, leaving count below four.
				while (count < 4 && inPos < length)
				{
					byte byteIn = base64[inPos++];

					// branch-free classification of standard and URL-safe alphabet characters
					int upperChar = LocationDataEvent.isGreaterThan(byteIn, 64) & LocationDataEvent.isLessThan(byteIn, 91);
					int lowerChar = LocationDataEvent.isGreaterThan(byteIn, 96) & LocationDataEvent.isLessThan(byteIn, 123);
					int digitChar = LocationDataEvent.isGreaterThan(byteIn, 47) & LocationDataEvent.isLessThan(byteIn, 58);
					int isMinus = LocationDataEvent.isEqual(byteIn, 45);
					int isMinusOrPlus = LocationDataEvent.isEqual(byteIn, 43) | isMinus;
					int isUnderscore = LocationDataEvent.isEqual(byteIn, 95);
					int isSlashOrUnderscore = LocationDataEvent.isEqual(byteIn, 47) | isUnderscore;

					int upper = LocationDataEvent.select(upperChar, byteIn - 65, 0);
					// Each select yields its value only when its class matches and 0 otherwise, so
					// OR-ing them gives one mapping: 'a' (97) minus 71 is 26, '0' (48) plus 4 is
					// 52, '+' or '-' give 62, '/' or '_' give 63, and any other byte yields -1.
					int sextet = LocationDataEvent.select(lowerChar, byteIn - 71, 0)
							| upper
							| LocationDataEvent.select(digitChar, byteIn + 4, 0)
							| LocationDataEvent.select(isMinusOrPlus, 62, 0)
							| LocationDataEvent.select(isSlashOrUnderscore, 63, 0)
							| LocationDataEvent.select(upperChar | lowerChar | digitChar | isMinusOrPlus | isSlashOrUnderscore, 0, -1);

					// characters outside the alphabet are skipped
					if (sextet >= 0)
					{
						// Sextets fill the 24-bit accumulator from the top: count 0 lands in bits
						// 18 to 23 and count 3 in bits 0 to 5.
						accum |= sextet << 18 - count * 6;
						count++;
					}
				}

				// Two sextets hold one full byte, three hold two, and four hold three; a lone
				// sextet has too few bits and is dropped.
				if (count >= 2)
				{
					bytesOut[byteOutPos++] = (byte) (accum >> 16);

					if (count >= 3)
					{
						bytesOut[byteOutPos++] = (byte) (accum >> 8);

						if (count >= 4)
						{
							bytesOut[byteOutPos++] = (byte) accum;
						}
					}
				}
			}

			// The buffer is trimmed to the bytes actually written, since skipped characters and
			// short groups leave it oversized.
			bytesOut = Arrays.copyOf(bytesOut, byteOutPos);
		}

		return bytesOut;
	}

	public final BigInteger toBigInteger()
	{
		// Signum 1 reads the decoded bytes as a big-endian, non-negative magnitude, so an empty
		// string gives zero.
		return new BigInteger(1, decode());
	}

	@Override
	public boolean equals(Object o)
	{
		boolean rt = false;

		// Comparison is by string text, so any Base64Value with the same text is equal, including
		// a subclass instance; this matches hashCode.
		if (o instanceof Base64Value)
		{
			String value2 = o.toString();

			if (value.equals(value2))
			{
				rt = true;
			}
		}

		return rt;
	}

	@Override
	public final int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public final String toString()
	{
		return value;
	}
}
