package app.curves;

import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECParameterTable;

import java.security.spec.ECParameterSpec;

/** The elliptic curve parameter table of the JOSE library, under the name its callers use. */
public final class EcParameterTable {

    private EcParameterTable() {
    }

    /** The parameters of a standard curve, or null for a curve that the table does not hold. */
    public static ECParameterSpec get(Curve curve) {
        return ECParameterTable.get(curve);
    }
}
