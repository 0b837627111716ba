/*
 * Carries the URLs, file names and replacement hashes for a DS and a CA certificate, each field
 * tagged by b_2 with its own name as the key string. Every field starts null. File names and
 * hashes can be read and written, while the two URL fields have only setters in this class.
 */
package app.threeds2;

import cc.b_2;

public final class CertConfig {

    @b_2("dsCertUrl")
    private String dsCertUrl = null;
    @b_2("dsCertFileName")
    private String dsCertFileName = null;
    @b_2("dsCertReplacedHash")
    private String dsCertReplacedHash = null;
    @b_2("caCertUrl")
    private String caCertUrl = null;
    @b_2("caCertFileName")
    private String caCertFileName = null;
    @b_2("caCertReplacedHash")
    private String caCertReplacedHash = null;

    public final String getCaCertFileName() {
        return this.caCertFileName;
    }

    public final String getCaCertReplacedHash() {
        return this.caCertReplacedHash;
    }

    public final String getDsCertFileName() {
        return this.dsCertFileName;
    }

    public final String getDsCertReplacedHash() {
        return this.dsCertReplacedHash;
    }

    /**
     * Setters accept null and store it unchanged; no value is checked.
     */
    public final void setCaCertFileName(String str) {
        this.caCertFileName = str;
    }

    public final void setCaCertReplacedHash(String str) {
        this.caCertReplacedHash = str;
    }

    public final void setCaCertUrl(String str) {
        this.caCertUrl = str;
    }

    public final void setDsCertFileName(String str) {
        this.dsCertFileName = str;
    }

    public final void setDsCertReplacedHash(String str) {
        this.dsCertReplacedHash = str;
    }

    public final void setDsCertUrl(String str) {
        this.dsCertUrl = str;
    }
}
