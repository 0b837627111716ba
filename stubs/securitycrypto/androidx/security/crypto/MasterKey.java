// Stand-in for androidx.security's MasterKey (security-crypto, which no registry here serves):
// names the key by its alias and scheme. The stand-in keeps no key material.
package androidx.security.crypto;

public final class MasterKey {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public final String alias;
    public final MasterKey$KeyScheme keyScheme;

    public MasterKey(String alias, MasterKey$KeyScheme keyScheme) {
        this.alias = alias;
        this.keyScheme = keyScheme;
    }
}
