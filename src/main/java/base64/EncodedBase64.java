/*
 * Encodes bytes as unpadded Base64 text, or wraps existing text, and both paths yield the same
 * Base64Value type. Each full three-byte group becomes four characters. A trailing one or two
 * bytes become two or three characters, with no '=' padding.
 */
package base64;

import remote.LocationDataEvent;

public final class EncodedBase64 extends Base64Value
{
	public static EncodedBase64 encode(byte[] bytesIn)
	{
		int low = 0;
		// A null array is treated like an empty one and gives an empty string.
		int len0 = bytesIn == null ? 0 : bytesIn.length;
		String encoded;

		if (len0 == 0)
		{
			encoded = "";
		}
		else
		{
			int len1 = len0 / 3;
			int fullLength = len1 * 3;
			int outPos;

			if (len0 == 0)
			{
				outPos = 0;
			}
			else
			{
				// Output length is four characters per full group plus one more than the leftover
				// byte count; for example, 5 bytes give 4 + 3 = 7.
				outPos = len1 << 2;
				int mod = len0 % 3;

				if (mod != 0)
				{
					outPos += mod + 1;
				}
			}

			byte[] bytesOut = new byte[outPos];
			int inPos = 0;
			int byteOutPos = 0;

			while (inPos < fullLength)
			{
				// Packs three bytes big-endian into 24 bits, which are then split into four 6-bit
				// indexes.
				int val = (bytesIn[inPos] & 0xFF) << 16 | (bytesIn[inPos + 1] & 0xFF) << 8 | bytesIn[inPos + 2] & 0xFF;
				inPos += 3;

				bytesOut[byteOutPos] = LocationDataEvent.encodeSextet(val >>> 18 & 0x3F);
				bytesOut[byteOutPos + 1] = LocationDataEvent.encodeSextet(val >>> 12 & 0x3F);
				bytesOut[byteOutPos + 2] = LocationDataEvent.encodeSextet(val >>> 6 & 0x3F);
				bytesOut[byteOutPos + 3] = LocationDataEvent.encodeSextet(val & 0x3F);
				byteOutPos += 4;
			}

			// unpadded tail for the last one or two bytes
			int remaining = len0 - fullLength;

			if (remaining > 0)
			{
				// The first leftover byte sits at bits 10 to 17, and a second one at bits 2 to 9,
				// leaving the low two bits zero. For a single leftover byte b, the two characters
				// carry b's top six bits, then its low two bits followed by four zero bits.
				int lastVal = (bytesIn[fullLength] & 0xFF) << 10;

				if (remaining == 2)
				{
					len0--;
					low = (bytesIn[len0] & 0xFF) << 2;
				}

				lastVal |= low;

				if (remaining == 2)
				{
					bytesOut[outPos - 3] = LocationDataEvent.encodeSextet(lastVal >> 12);

					bytesOut[outPos - 2] = LocationDataEvent.encodeSextet(lastVal >>> 6 & 0x3F);

					bytesOut[outPos - 1] = LocationDataEvent.encodeSextet(lastVal & 0x3F);
				}
				else
				{
					bytesOut[outPos - 2] = LocationDataEvent.encodeSextet(lastVal >> 12);

					bytesOut[outPos - 1] = LocationDataEvent.encodeSextet(lastVal >>> 6 & 0x3F);
				}
			}

			encoded = new String(bytesOut, Base64Constants.UTF8);
		}

		return new EncodedBase64(encoded);
	}


	public static EncodedBase64 wrap(String str)
	{
		// Returns null for null input instead of letting the constructor throw.
		EncodedBase64 rt = null;

		if (str != null)
		{
			rt = new EncodedBase64(str);
		}

		return rt;
	}

	@Override
	public final boolean equals(Object o)
	{
		boolean rt = false;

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

	public EncodedBase64(String value)
	{
		super(value);
	}
}
