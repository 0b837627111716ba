/*
 * Passes an entry's fid to listener.onId and returns true when its status is UNREGISTERED,
 * REGISTERED or REGISTER_ERROR; any other status returns false.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import listeners.InstallationListener;

import storage.InstallationEntry;

public final class UnregisteredStateHandler implements InstallationStateHandler {
   public final InstallationListener listener;

   public UnregisteredStateHandler(InstallationListener listener) {
      this.listener = listener;
   }

   @Override
   public final boolean handle(InstallationEntry entry) {
      PersistedInstallation$RegistrationStatus status = entry.registrationStatus;

      if (status != PersistedInstallation$RegistrationStatus.UNREGISTERED && status != PersistedInstallation$RegistrationStatus.REGISTERED && status != PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
         return false;
      } else {
         this.listener.onId(entry.fid);
         return true;
      }
   }

   @Override
   public final boolean handleException(Exception e) {
      // Never handles exceptions: it always returns false and does not notify the listener.
      return false;
   }
}
