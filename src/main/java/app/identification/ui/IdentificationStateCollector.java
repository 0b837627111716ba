/*
 * A two-argument suspend lambda. invoke makes a fresh copy through create that carries the emitted
 * value, then runs that copy's body once; the body casts the value to IdentificationState, hands
 * it to the fragment and returns Unit without suspending.
 */
package app.identification.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import kotlin.ResultKt;

/**
 * Forwards each emitted identification state to the fragment's isIdentified.
 */
public final class  IdentificationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   // emitted value, handed over in create
   public Object state;

   /**
    * The fragment that receives each state; create passes it on to every copy.
    */
   public final BaseIdentificationFragment fragment;

   public IdentificationStateCollector(BaseIdentificationFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * A new instance per call gives each emission its own state field, so one value cannot
    * overwrite another.
    */
   public final Continuation create(Object value, Continuation completion) {
      IdentificationStateCollector collector = new IdentificationStateCollector(this.fragment, completion);
      collector.state = value;
      return collector;
   }

   public final Object invoke(Object value, Object completion) {
      // The cast to IdentificationState throws ClassCastException for a non-null value of any
      // other type, before the fragment is reached.
      return ((IdentificationStateCollector)create((IdentificationState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows only when the resume value is a failure; invoke always passes Unit here, so the
      // state comes from the field set in create.
      ResultKt.throwOnFailure(value);
      IdentificationState identificationState = (IdentificationState)this.state;
      this.fragment.isIdentified(identificationState);
      return Unit.INSTANCE;
   }
}
