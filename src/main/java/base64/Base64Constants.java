/*
 * Shared UTF-8 charset for converting Base64 text to and from bytes.
 */
package base64;

import java.nio.charset.Charset;

public abstract class Base64Constants
{

	/** UTF-8 charset. */
	public static final Charset UTF8 = Charset.forName("UTF-8");

}
