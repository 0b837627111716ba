/*
 * Picks the SharedPreferences that back a PreferenceStore when it is built. A mode of 1 gives
 * ordinary private preferences, and any other mode gives encrypted preferences under an AES256-GCM
 * master key. The choice is made once, in the constructor, and cannot change afterwards.
 */
package app.preferences;

import app.biometric.MasterKeyBuilder;
import app.fingerprint.ContextHolder;
import app.support.AppUtilsKt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences$PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences$PrefValueEncryptionScheme;
import androidx.security.crypto.MasterKey$KeyScheme;

public abstract class EncryptedPreferences extends PreferenceStore {
   public EncryptedPreferences(Context ctx, String name, int mode) {
      super(mode != 1 ? createEncryptedPreferences(ctx, name) : createPlainPreferences(ctx, name));
   }

   /**
    * Keys are encrypted with AES256-SIV, which is deterministic, so the same key name always maps
    * to the same stored entry and lookups still work. Values use AES256-GCM.
    */
   private static SharedPreferences createEncryptedPreferences(Context ctx, String name) {
      AppUtilsKt.checkNotNullParameter(ctx, "context");
      ContextHolder holder = new ContextHolder(ctx, 4);
      MasterKeyBuilder builder = new MasterKeyBuilder(holder.context);
      builder.setKeyScheme(MasterKey$KeyScheme.AES256_GCM);
      return androidx.security.crypto.c_2.a(holder.context, name, builder.build(),
            EncryptedSharedPreferences$PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences$PrefValueEncryptionScheme.AES256_GCM);
   }

   private static SharedPreferences createPlainPreferences(Context ctx, String name) {
      AppUtilsKt.checkNotNullParameter(ctx, "context");
      // A mode of 0 is Context.MODE_PRIVATE, so only this app can read the file.
      SharedPreferences prefs = ctx.getSharedPreferences(name, 0);
      AppUtilsKt.requireNotNullNamed(prefs, "getSharedPreferences(...)");
      return prefs;
   }
}
