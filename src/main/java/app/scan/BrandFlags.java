package app.scan;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;

import java.util.Collection;

/** Shared static helpers of several libraries under one name. */
public final class BrandFlags {

    private BrandFlags() {
    }

    /** The JOSE library's message for an algorithm outside the supported ones. */
    public static String unsupportedAlgorithmMessage(JWSAlgorithm alg, Collection<JWSAlgorithm> supported) {
        return AlgorithmSupportMessage.unsupportedJWSAlgorithm(alg, supported);
    }
}
