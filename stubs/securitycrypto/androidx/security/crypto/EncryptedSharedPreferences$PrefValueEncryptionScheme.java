// Stand-in for androidx.security's EncryptedSharedPreferences.PrefValueEncryptionScheme
// (security-crypto is not served here).
package androidx.security.crypto;

public enum EncryptedSharedPreferences$PrefValueEncryptionScheme {
    AES256_GCM
}
