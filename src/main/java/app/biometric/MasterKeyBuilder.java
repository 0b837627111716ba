package app.biometric;

import android.content.Context;

import androidx.security.crypto.MasterKey;
import androidx.security.crypto.MasterKey$KeyScheme;

/** Other name of androidx.security's MasterKey.Builder: the master key of the app's encrypted preferences. */
public final class MasterKeyBuilder {
    private final Context context;
    private MasterKey$KeyScheme keyScheme;

    public MasterKeyBuilder(Context context) {
        this.context = context;
    }

    public MasterKeyBuilder setKeyScheme(MasterKey$KeyScheme keyScheme) {
        this.keyScheme = keyScheme;
        return this;
    }

    /** An unset scheme is AES256_GCM. */
    public MasterKey build() {
        return new MasterKey(MasterKey.DEFAULT_MASTER_KEY_ALIAS, keyScheme != null ? keyScheme : MasterKey$KeyScheme.AES256_GCM);
    }
}
