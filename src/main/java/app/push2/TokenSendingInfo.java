/*
 * Immutable pairing of a push service with its token string. Both must be non-null, and equality,
 * hash and text form all use both fields.
 */
package app.push2;


import push3.PushService2;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSendingInfo {
    public final PushService2 service;
    public final String token;

    public TokenSendingInfo(PushService2 service, String token) {
        // Null values are rejected here with an exception naming the parameter, which is why
        // hashCode can call hashCode on both fields directly.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(token, "token");
        this.service = service;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TokenSendingInfo) {
                TokenSendingInfo that = (TokenSendingInfo) other;

                // Instances are equal only when both the service and the token match.
                if (Intrinsics.areEqual(this.service, that.service)) {
                    if (Intrinsics.areEqual(this.token, that.token)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: a service hash of 1 and token "a" (hash 97) give 1 * 31 +
        // 97 = 128. Larger values wrap silently on int overflow.
        return this.service.hashCode() * 31 + this.token.hashCode();
    }

    @Override
    public final String toString() {
        // For token "abc" this yields "TokenSendingInfo(service=<service text>, token=abc)".
        return "TokenSendingInfo(service=" + this.service + ", token=" + this.token + ")";
    }
}
