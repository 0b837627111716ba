/*
 * Builds the same ordinal table as ConnectionTypeMap: WLAN 1, CELLULAR 2, OTHER 3, UNKNOWN 4, any
 * other slot 0. Each store is guarded, so a constant missing at run time leaves its slot 0.
 */
package network;

import ru.selvotec.core.data.entity.NetworkConnectionType;

public abstract class ConnectionTypeSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$core$data$entity$NetworkConnectionType;

    static {
        int[] is = new int[NetworkConnectionType.values().length];
        try {
            is[NetworkConnectionType.WLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkConnectionType.CELLULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkConnectionType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkConnectionType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core$data$entity$NetworkConnectionType = is;
    }
}
