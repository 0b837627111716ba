/*
 * Immutable value pairing a dsId with optional DS and CA X.509 certificates. equals, hashCode and
 * toString all use the three fields, so instances with equal fields are interchangeable as map
 * keys.
 */
package app.threeds2;


import java.security.cert.X509Certificate;
import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedCerts {
    public final String dsId;
    public final X509Certificate dsCert;
    public final X509Certificate caCert;

    public EmbeddedCerts(String dsId, X509Certificate dsCert, X509Certificate caCert) {
        Intrinsics.checkNotNullParameter(dsId, "dsId");
        this.dsId = dsId;
        this.dsCert = dsCert;
        this.caCert = caCert;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmbeddedCerts)) return false;
        EmbeddedCerts e = (EmbeddedCerts) other;
        String otherDsId = e.dsId;
        // areEqual treats two nulls as equal, so instances that both lack a certificate still
        // compare equal.
        if (!Intrinsics.areEqual(this.dsId, otherDsId)) return false;
        if (!Intrinsics.areEqual(this.dsCert, e.dsCert)) return false;
        if (!Intrinsics.areEqual(this.caCert, e.caCert)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with both certificates null, the result is 961 times the hash of dsId, because
        // each null adds 0 before the next multiplication by 31.
        int hash = this.dsId.hashCode() * 31;
        X509Certificate dsCert = this.dsCert;
        hash = (hash + (dsCert == null ? 0 : dsCert.hashCode())) * 31;
        X509Certificate cert = this.caCert;
        return hash + (cert == null ? 0 : cert.hashCode());
    }

    @Override
    public final String toString() {
        return "EmbeddedCerts(dsId=" + this.dsId + ", dsCert=" + this.dsCert + ", caCert=" + this.caCert + ')';
    }
}
