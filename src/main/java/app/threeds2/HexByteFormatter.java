/*
 * Formats a number as two lowercase hex digits of its low byte. The value is narrowed to a byte
 * first, so 255 and -1 both give "ff", 256 gives "00" and 10 gives "0a". INSTANCE is a shared
 * instance created with arity 1.
 */
package app.threeds2;


import app.function.UnaryFunction;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HexByteFormatter extends Lambda implements UnaryFunction {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    public HexByteFormatter(int param) {
        super(param);
    }

    @Override
    public final Object invoke(Object p1) {
        String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) p1).byteValue())}, 1));

        Intrinsics.checkNotNullExpressionValue(s, "format(this, *args)");

        return s;
    }
}
