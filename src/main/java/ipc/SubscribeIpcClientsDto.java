/*
 * Value object pairing a required auth client with a required push client, with field-wise
 * equality, hash and text form.
 */
package ipc;

import app.auth2.TokenService;

import push.PushIpcClient;

import app.support.AppUtilsKt;

public final class SubscribeIpcClientsDto {
   public final TokenService authIpcClient;
   public final PushIpcClient pushIpcClient;

   public SubscribeIpcClientsDto(TokenService authIPCClient, PushIpcClient pushIPCClient) {
      // Both clients are rejected when null, so equals and hashCode can use them directly.
      AppUtilsKt.checkNotNullParameter(authIPCClient, "authIPCClient");
      AppUtilsKt.checkNotNullParameter(pushIPCClient, "pushIPCClient");
      this.authIpcClient = authIPCClient;
      this.pushIpcClient = pushIPCClient;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscribeIpcClientsDto)) {
         return false;
      } else {
         SubscribeIpcClientsDto dto = (SubscribeIpcClientsDto) other;
         if (!AppUtilsKt.equalsNullable(this.authIpcClient, dto.authIpcClient)) {
            return false;
         } else {
            return AppUtilsKt.equalsNullable(this.pushIpcClient, dto.pushIpcClient);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is auth*31 + push; for example, hashes 1 and 2 give 33.
      return this.authIpcClient.hashCode() * 31 + this.pushIpcClient.hashCode();
   }

   @Override
   public final String toString() {
      // Uses upper-case IPC in the printed class and field names.
      return "SubscribeIPCClientsDto(authIPCClient=" + this.authIpcClient + ", pushIPCClient=" + this.pushIpcClient + ")";
   }
}
