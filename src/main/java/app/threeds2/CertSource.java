/*
 * Describes one certificate to download: its type and URL, with rid fixed to A000000658 whatever
 * is passed. certUrl may be null here, though FetchCertCoroutine rejects a null URL.
 */
package app.threeds2;


import ru.tinkoff.core.components.threedswrapper.ThreeDSWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class CertSource {
    public final String rid;
    public final ThreeDSWrapper.CertType certType;
    public final String certUrl;

    public CertSource(ThreeDSWrapper.CertType certType, String certUrl) {
        Intrinsics.checkNotNullParameter(certType, "certType");
        this.rid = "A000000658";
        this.certType = certType;
        this.certUrl = certUrl;
    }
}
