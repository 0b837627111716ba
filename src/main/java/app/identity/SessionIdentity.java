/*
 * Holds one random UUID string, made once when the class initializes and then read unchanged by
 * every caller.
 */
package app.identity;


import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public abstract class SessionIdentity {

    public static final String uuid;

    static {

        String uuidString = UUID.randomUUID().toString();

        Intrinsics.checkNotNullExpressionValue(uuidString, "randomUUID().toString()");

        uuid = uuidString;
    }
}
