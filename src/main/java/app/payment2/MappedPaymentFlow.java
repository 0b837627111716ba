/*
 * Wraps an upstream flow so each collection passes through a PaymentStateMapper built from the
 * stored payment id and options, which then forwards to the caller's collector. kind picks how the
 * mapper is built. Kinds 0 and 1 pass PaymentOptions along with the kind, and the second
 * constructor sets kind 2 so the default branch builds the mapper from a PaymentRequest.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowCollector;
import app.flow.SourceFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class MappedPaymentFlow implements Flow {
   // Selects which mapper variant collect wraps the collector in.
   public final int kind;
   public final Flow upstream;
   public final long paymentId;
   /**
    * Typed as Object because it holds PaymentOptions for kinds 0 and 1 and a PaymentRequest
    * otherwise; the wrong type makes the cast in collect throw ClassCastException.
    */
   public final Object options;

   public MappedPaymentFlow(SourceFlow upstream, long paymentId, PaymentOptions options, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.paymentId = paymentId;
      this.options = options;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      int kind = this.kind;
      Flow upstream = this.upstream;
      Object options = this.options;
      switch (kind) {
         case 0:
            {
               Object collected = upstream.collect(new PaymentStateMapper(collector, this.paymentId, (PaymentOptions)options, 0), continuation);
               // The suspended marker is passed up when upstream collection suspends; any other
               // return means collection has finished, so Unit is returned.
               return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
         case 1:
            {
               Object collected = upstream.collect(new PaymentStateMapper(collector, this.paymentId, (PaymentOptions)options, 1), continuation);
               return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
         default:
            {
               // Every kind other than 0 or 1 lands here, such as the kind 2 set by the second
               // constructor.
               Object collected = upstream.collect(new PaymentStateMapper(collector, (PaymentRequest)options, this.paymentId), continuation);
               return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
      }
   }

   public MappedPaymentFlow(SourceFlow upstream, PaymentRequest options, long paymentId) {
      this.kind = 2;
      this.upstream = upstream;
      this.options = options;
      this.paymentId = paymentId;
   }
}
