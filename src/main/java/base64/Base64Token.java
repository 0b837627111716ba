/*
 * Holds a Base64 token string through the StringValue base constructor.
 */
package base64;

import values.StringValue;

public final class Base64Token extends StringValue
{
	public Base64Token(String str)
	{
		super(str);
	}
}
