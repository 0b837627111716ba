/*
 * Client over a MeasurementService. Status queries, source registration and trigger registration
 * each build a new scope on the IO dispatcher and pass a call object holding this client to m_2.g.
 * Each returns what FutureConverter.toFuture makes of that. Deletion and both web registrations
 * check their argument and then throw.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import app.coroutines2.FutureConverter;
import app.support.AppUtilsKt;
import app.util2.CommonHelpersKt;

import measurementapi.DeletionRequest;
import measurementapi.MeasurementServiceImpl;
import measurementapi.WebSourceRequest;
import measurementapi.WebTriggerRequest;

import measurementcore.MeasurementService;

import q5.m_2;
import kotlinx.coroutines.Dispatchers;

public final class MeasurementClient {
   public final MeasurementService delegate;

   /**
    * Accepts the concrete MeasurementServiceImpl but keeps it as the MeasurementService interface.
    */
   public MeasurementClient(MeasurementServiceImpl delegate) {
      this.delegate = delegate;
   }

   // Not supported here; always throws.
   public x9.a_2 deleteRegistrations(DeletionRequest deletionRequest) {
      AppUtilsKt.checkNotNullParameter(deletionRequest, "deletionRequest");
      // throw null raises NullPointerException once the request has passed its null check.
      throw null;
   }

   public x9.a_2 getMeasurementApiStatus() {
      // Each call starts in a new scope built on Dispatchers.getIO(), and the result comes
      // back through a future.
      return FutureConverter.toFuture(m_2.g(CommonHelpersKt.createScope(Dispatchers.getIO()), new GetApiStatusCall(this, null)));
   }

   public x9.a_2 registerSource(Uri attributionSource, InputEvent event) {
      AppUtilsKt.checkNotNullParameter(attributionSource, "attributionSource");
      // Only attributionSource is null-checked; the input event is passed on as given, null
      // included.
      return FutureConverter.toFuture(m_2.g(CommonHelpersKt.createScope(Dispatchers.getIO()), new RegisterSourceCall(this, attributionSource, event, null)));
   }

   public x9.a_2 registerTrigger(Uri trigger) {
      AppUtilsKt.checkNotNullParameter(trigger, "trigger");
      // Follows the same pattern as registerSource, carrying just the trigger URI.
      return FutureConverter.toFuture(m_2.g(CommonHelpersKt.createScope(Dispatchers.getIO()), new RegisterTriggerCall(this, trigger, null)));
   }

   // Not supported here; always throws.
   public x9.a_2 registerWebSource(WebSourceRequest request) {
      AppUtilsKt.checkNotNullParameter(request, "request");
      // The request is checked and then discarded; the call ends in NullPointerException.
      throw null;
   }

   // Not supported here; always throws.
   public x9.a_2 registerWebTrigger(WebTriggerRequest request) {
      AppUtilsKt.checkNotNullParameter(request, "request");
      // The request is checked and then discarded; the call ends in NullPointerException.
      throw null;
   }
}
