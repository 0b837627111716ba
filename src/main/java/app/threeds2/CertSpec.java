package app.threeds2;

import app.support.a1_2;

public final class CertSpec {
    public CertSpec(String dsId) {
        // Only checks that dsId is non-null, and the value is not kept.
        a1_2.h(dsId, "dsId");
    }

    public CertSpec() {}
}
