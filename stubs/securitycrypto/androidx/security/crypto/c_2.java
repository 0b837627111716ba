// Stand-in for androidx.security's EncryptedSharedPreferences.create under its short name
// (security-crypto and its Tink engine are not served here, and the Android keystore that holds
// its master key is absent under Robolectric): the named preferences file of the app, private to
// it, without the encryption layer.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class c_2 {
    private c_2() {
    }

    public static SharedPreferences a(Context context, String fileName, MasterKey masterKey,
                                      EncryptedSharedPreferences$PrefKeyEncryptionScheme keyScheme,
                                      EncryptedSharedPreferences$PrefValueEncryptionScheme valueScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
