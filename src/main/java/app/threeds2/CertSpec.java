/*
 * Keeps no state; the one-argument constructor only rejects a null dsId.
 */
package app.threeds2;

import kotlin.jvm.internal.Intrinsics;

public final class CertSpec {
    public CertSpec(String dsId) {
        Intrinsics.checkNotNullParameter(dsId, "dsId");
    }

    public CertSpec() {}
}
