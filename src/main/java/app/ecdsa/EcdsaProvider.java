package app.ecdsa;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.ECDSAProvider;

import java.util.Set;

/** The ECDSA algorithms of the JOSE library, under the name its callers use. */
public final class EcdsaProvider {

    /** ES256, ES256K, ES384 and ES512. */
    public static final Set<JWSAlgorithm> SUPPORTED_ALGORITHMS = ECDSAProvider.SUPPORTED_ALGORITHMS;

    private EcdsaProvider() {
    }
}
