package app.accountservice;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import options.CallbackOptions;

import sets.ScopeSet;

import unnamed.TextHelpers;

public final class ClientSettings {
   public final Account account;
   public final String packageName;
   public final CallbackOptions callbackOptions;
   public Integer requestId;
   public final String sessionId;

   public final Set implicitScopes;
   public final Set scopes;

   /**
    * A null scope set becomes an empty set, and null callbackOptions becomes
    * CallbackOptions.DEFAULT.
    */
   public ClientSettings(Account account, ScopeSet scopes, String packageName, String sessionId, CallbackOptions callbackOptions) {
      this.account = account;
      Set scopeSet;
      if (scopes == null) {
         scopeSet = (Set)Collections.emptySet();
      } else {
         // The unmodifiable wrapper is a view, so later changes to the passed ScopeSet show
         // through scopes. implicitScopes is a copy taken here.
         scopeSet = (Set)Collections.unmodifiableSet(scopes);
      }

      this.scopes = scopeSet;
      // This map is always empty, so implicitScopes ends up as an unmodifiable copy of scopes.
      Map extraScopes = Collections.emptyMap();
      this.packageName = packageName;
      this.sessionId = sessionId;
      CallbackOptions options;
      if (callbackOptions == null) {
         options = CallbackOptions.DEFAULT;
      } else {
         options = callbackOptions;
      }

      this.callbackOptions = options;
      HashSet allScopes = new HashSet<>(this.scopes);
      Iterator iterator = extraScopes.values().iterator();

      if (iterator.hasNext()) {
         TextHelpers.requireNull(iterator.next());
         throw null;
      } else {
         this.implicitScopes = Collections.unmodifiableSet(allScopes);
      }
   }
}
