/*
 * Chooses the base API URL, picking the test or the production host from the global developer-mode
 * flag each time it is asked.
 */
package app.acquiring2;

import app.navigation.screen.AcquiringSdk;

import collections.CollectionsKt;

public abstract class ApiUrls {
    static {
        CollectionsKt.collectionOf(new String[]{"53", "206", "224", "225", "252", "99", "101", "1006", "1012", "1013", "1014", "1015", "1030", "1033", "1034", "1035", "1036", "1037", "1038", "1039", "1040", "1041", "1042", "1043", "1051", "1054", "1057", "1065", "1082", "1089", "1091", "1096"});
        CollectionsKt.collectionOf(new String[]{"9999", "231", "3", "3001"});
        CollectionsKt.collectionOf(new String[]{"3", "6"});
    }

    /**
     * The flag is read on every call, so changing it redirects the next request built by
     * buildRequest.
     */
    public static String getBaseUrl() {
        return AcquiringSdk.developerMode ? "https://rest-api-test.tinkoff.ru/v2" : "https://securepay.tinkoff.ru/v2";
    }
}
