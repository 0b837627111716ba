/*
 * Value object grouping an auth client, a push client and an optional test-push client, with
 * field-wise equality, hash and text form.
 */
package ipc;

import app.auth2.TokenService;

import push.PushIpcClient;

import app.support.AppUtilsKt;

import testpush.TestPushConfig;

public final class IpcClientsDto {
   public final TokenService authIpcClient;
   public final PushIpcClient pushIpcClient;
   public final TestPushConfig testPushIpcClient;

   /**
    * Callers must pass non-null auth and push clients for hashCode to work; only the test-push
    * client may be null.
    */
   public IpcClientsDto(TokenService authIPCClient, PushIpcClient pushIPCClient, TestPushConfig testPushIPCClient) {
      this.authIpcClient = authIPCClient;
      this.pushIpcClient = pushIPCClient;
      this.testPushIpcClient = testPushIPCClient;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IpcClientsDto)) {
         return false;
      } else {
         IpcClientsDto dto = (IpcClientsDto) other;
         if (!AppUtilsKt.equalsNullable(this.authIpcClient, dto.authIpcClient)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.pushIpcClient, dto.pushIpcClient)) {
            return false;
         } else {
            return AppUtilsKt.equalsNullable(this.testPushIpcClient, dto.testPushIpcClient);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines hashes as (auth*31 + push)*31 + testPush, with a null test-push client counting
      // as 0; for example, hashes 1, 2 and null give 1023.
      int authHash = this.authIpcClient.hashCode() * 31;
      int pushHash = (this.pushIpcClient.hashCode() + authHash) * 31;
      TestPushConfig testPush = this.testPushIpcClient;
      return pushHash + (testPush == null ? 0 : testPush.hashCode());
   }

   @Override
   public final String toString() {
      // The text form spells the class and field names with upper-case IPC.
      return "IPCClientsDto(authIPCClient=" + this.authIpcClient + ", pushIPCClient=" + this.pushIpcClient + ", testPushIPCClient=" + this.testPushIpcClient + ")";
   }
}
