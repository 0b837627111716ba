/*
 * Pairs an identifier with optional DS and CA certificate file names and keeps two fixed tables of
 * such entries, one for production and one for test. A null file name means the entry names no
 * file.
 */
package app.threeds2;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class CertAidEntry {
    public final String aid;
    public final String dsCertFile;
    public final String caCertFile;
    public static final List productionEntries;
    public static final List testEntries;

    public CertAidEntry(String aid, String dsCertFile, String caCertFile) {
        this.aid = aid;
        this.dsCertFile = dsCertFile;
        this.caCertFile = caCertFile;
    }

    static {
        // Four entries; only A000000658 names certificate files.
        productionEntries = ArraysKt.asList(new CertAidEntry[]{
                new CertAidEntry("A000000003", null, null),
                new CertAidEntry("A000000004", null, null),
                new CertAidEntry("A000000658", "MIR_DS.cer", "MIR_CA.cer"),
                new CertAidEntry("A000000333", null, null),
        });
        // Five entries: A000000658 and A000000333 name test files, and the extra mock entry reuses
        // A000000658's test files.
        testEntries = ArraysKt.asList(new CertAidEntry[]{
                new CertAidEntry("A000000003", null, null),
                new CertAidEntry("A000000004", null, null),
                new CertAidEntry("A000000658", "MIR_DS_Test.cer", "MIR_CA_Test.cer"),
                new CertAidEntry("A000000333", "UP_DS_Test.cer", "UP_CA_Test.cer"),
                new CertAidEntry("mock", "MIR_DS_Test.cer", "MIR_CA_Test.cer"),
        });
    }
}
