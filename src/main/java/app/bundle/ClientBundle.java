package app.bundle;

import activityresults.PermissionRequest;
import activityresults.impl.PermissionRequestImpl;

import app.coroutines2.CancellableContinuation;
import kotlinx.coroutines.Job;

public final class ClientBundle {
   public final Job cache;
   public final PermissionRequest api;

   /**
    * Both fields are set once. api accepts only PermissionRequestImpl, and cache must be a
    * CancellableContinuation.
    */
   public ClientBundle(PermissionRequestImpl api, CancellableContinuation cache) {
      this.api = api;
      this.cache = cache;
   }




}
