package app.accountservice;

import adapters.ListenerAdapter;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.x_2;

import availability.Availability;

import com.google.android.gms.common.api.Scope;

import connection.ConnectionCallbacks;
import connection.ConnectionFailureListener;

import dependency.ApiClient;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public abstract class AccountClient extends BaseClient implements ApiClient {
   public final Account account;
   public final Set scopes;

   /**
    * callbacks and failureListener must be non-null. Otherwise NullPointerException("null
    * reference") is thrown before any field is set.
    */
   public AccountClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailureListener failureListener) {
      super(context,
              looper,
              ClientSupervisor.getInstance(context),
              Availability.INSTANCE,
              serviceId,
              new x_2(24, Objects.requireNonNull(callbacks, "null reference")),
              new ListenerAdapter(29, Objects.requireNonNull(failureListener, "null reference")),
              settings.sessionId);
      this.account = settings.account;
      // The same set is kept as scopes. It is unmodifiable, so callers cannot change it through
      // getScopes.
      Set implicitScopes = settings.implicitScopes;

      for (Scope scope : (Set<Scope>)implicitScopes) {
         if (!implicitScopes.contains(scope)) {
            throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
         }
      }

      this.scopes = implicitScopes;
   }

   @Override
   public final Set getRequiredScopes() {
      Set requiredScopes;
      // Scopes are reported as required only when requiresSignIn is true; otherwise an empty set
      // is returned.
      if (this.requiresSignIn()) {
         requiredScopes = this.scopes;
      } else {
         requiredScopes = Collections.emptySet();
      }

      return requiredScopes;
   }

   @Override
   public final Account getAccount() {
      return this.account;
   }

   @Override
   public final Set getScopes() {
      return this.scopes;
   }

   @Override
   public final void onDisconnected() {
   }
}
