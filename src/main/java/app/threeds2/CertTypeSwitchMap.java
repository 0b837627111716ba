/*
 * Maps each CertType ordinal to a case number: DS to 1, CA to 2, any other constant to 0. The
 * array is sized to all constants, so every ordinal is in range.
 */
package app.threeds2;

import ru.tinkoff.core.components.threedswrapper.ThreeDSWrapper;

public abstract class CertTypeSwitchMap {
    public static final int[] $SwitchMap$ru$tinkoff$core$components$threedswrapper$ThreeDSWrapper$CertType;

    static {
        int[] map = new int[ThreeDSWrapper.CertType.values().length];
        map[ThreeDSWrapper.CertType.DS.ordinal()] = 1;
        map[ThreeDSWrapper.CertType.CA.ordinal()] = 2;
        $SwitchMap$ru$tinkoff$core$components$threedswrapper$ThreeDSWrapper$CertType = map;
    }
}
