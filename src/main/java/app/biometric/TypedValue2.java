/*
 * Immutable pair of an integer code and an arbitrary value, extending CommonHelpersKt.
 */
package app.biometric;

import app.util2.CommonHelpersKt;

public final class TypedValue2 extends CommonHelpersKt {
	public final int code;
	public final Object value;

	public TypedValue2(final int code, Object value) {
		this.code = code;
		this.value = value;
	}
}
