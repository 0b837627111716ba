/*
 * Moves the "token" and "refreshToken" values out of plain SharedPreferences into the
 * CredentialsStore, then deletes both keys. shouldMigrate reports whether either key is still
 * present. migrate writes each non-null value through the store's property delegates before
 * removing the keys, so a value reaches its new home before its old copy is dropped.
 */
package auth.token;

import android.content.SharedPreferences;

import credentials.CredentialsStore;

import app.migration.Migration;

import app.preferences.PreferenceStore;

import kotlin.reflect.KProperty;

import prefs.AppPrefs;

public final class TokenMigration implements Migration {
   public final AppPrefs preferences;
   public final CredentialsStore tokenStore;

   public TokenMigration(AppPrefs preferences, CredentialsStore tokenStore) {
      this.preferences = preferences;
      this.tokenStore = tokenStore;
   }

   @Override
   public final void migrate() {
      PreferenceStore store = this.preferences;
      String token = store.prefs.getString("token", null);
      CredentialsStore tokenStore = this.tokenStore;
      if (token != null) {
         KProperty<?> property = CredentialsStore.PROPERTIES[0];
         // The delegate is given PROPERTIES[0], while refreshTokenDelegate below is given
         // PROPERTIES[1].
         tokenStore.tokenDelegate.setValue(tokenStore, token, property);
      }

      String refreshToken = store.prefs.getString("refreshToken", null);
      if (refreshToken != null) {
         KProperty<?> property = CredentialsStore.PROPERTIES[1];
         tokenStore.refreshTokenDelegate.setValue(tokenStore, refreshToken, property);
      }

      SharedPreferences.Editor editor = store.prefs.edit();
      editor.remove("token");
      editor.remove("refreshToken");
      // apply commits the removal asynchronously, after both values have been read and stored.
      editor.apply();
   }

   @Override
   public final boolean shouldMigrate() {
      PreferenceStore store = this.preferences;
      return store.prefs.getString("token", null) != null || store.prefs.getString("refreshToken", null) != null;
   }
}
