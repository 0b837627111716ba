/*
 * Suspend lambda of two arguments that takes each emitted PaymentValue and writes it into the
 * repository's state holder without suspending. create makes a fresh instance bound to one value,
 * invoke runs that instance at once, and invokeSuspend rethrows a failed result before storing the
 * value.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PaymentStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final PaymentRepository repository;

   public PaymentStateCollector(PaymentRepository repository, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      PaymentStateCollector collector = new PaymentStateCollector(this.repository, continuation);
      collector.state = state;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each call builds its own instance, so the state field of the shared lambda is never
      // overwritten.
      PaymentStateCollector collector = (PaymentStateCollector)this.create((PaymentValue)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body finishes in one pass, so its return value is ignored and Unit is returned
      // directly.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so the state is never set from a failed resume.
      ResultKt.throwOnFailure(result);
      PaymentValue value = (PaymentValue)this.state;
      this.repository.state.set(value);
      return Unit.INSTANCE;
   }
}
