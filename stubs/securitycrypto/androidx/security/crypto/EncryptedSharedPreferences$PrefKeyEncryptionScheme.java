// Stand-in for androidx.security's EncryptedSharedPreferences.PrefKeyEncryptionScheme
// (security-crypto is not served here).
package androidx.security.crypto;

public enum EncryptedSharedPreferences$PrefKeyEncryptionScheme {
    AES256_SIV
}
