/*
 * Reports a still-valid auth token for a registered installation to a listener. handle accepts an
 * entry only if its status is REGISTERED and TokenValidator does not consider the token expired.
 * It then copies the token and the expiration and creation timestamps into a MessageHandler,
 * checks them, and passes an AddressStateFlow built from them to listener.onResult. Exceptions go
 * to listener.onError.
 */
package installations;

import app.messaging.MessageHandler;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import listeners.InstallationListener;

import storage.InstallationEntry;

import unnamed.TextHelpers;

public final class RegisteredStateHandler implements InstallationStateHandler {
   public final TokenValidator validator;
   public final InstallationListener listener;

   public RegisteredStateHandler(TokenValidator validator, InstallationListener listener) {
      this.validator = validator;
      this.listener = listener;
   }

   @Override
   public final boolean handle(InstallationEntry entry) {
      // Returning false means the entry was not handled; for example, a REGISTERED entry whose
      // token is empty or expires within the validator's one-hour margin gets false.
      if (entry.registrationStatus == PersistedInstallation$RegistrationStatus.REGISTERED && !this.validator.isTokenExpired(entry)) {

         MessageHandler factory = new MessageHandler(2);
         String token = entry.authToken;

         if (token == null) {
            throw new NullPointerException("Null token");
         } else {
            factory.primary = token;
            factory.secondary = Long.valueOf(entry.tokenExpirationTimestamp);
            factory.tertiary = Long.valueOf(entry.tokenCreationTimestamp);
            // Collects the names of missing properties; for example, a null token yields "Missing
            // required properties: token".
            String suffix = "";

            if ((String)factory.primary == null) {
               suffix = " token";
            }
            if ((Long)factory.secondary == null) {
               suffix = suffix.concat(" tokenExpirationTimestamp");
            }
            if ((Long)factory.tertiary == null) {
               suffix = TextHelpers.concat2(suffix, " tokenCreationTimestamp");
            }
            if (!suffix.isEmpty()) {
               throw new IllegalStateException("Missing required properties:".concat(suffix));
            } else {
               AddressStateFlow request =
                  new AddressStateFlow((String)factory.primary, (Long)factory.secondary, (Long)factory.tertiary);
               this.listener.onResult(request);
               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean handleException(Exception e) {
      this.listener.onError(e);
      // Always reports the exception as handled.
      return true;
   }
}
