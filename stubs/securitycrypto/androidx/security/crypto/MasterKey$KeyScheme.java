// Stand-in for androidx.security's MasterKey.KeyScheme (security-crypto is not served here).
package androidx.security.crypto;

public enum MasterKey$KeyScheme {
    AES256_GCM
}
