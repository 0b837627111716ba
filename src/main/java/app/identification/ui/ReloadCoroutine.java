package app.identification.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Suspend lambda whose only job is to call identify on the fragment. It reads no input value.
 */
public final class  ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BaseIdentificationFragment fragment;

   public ReloadCoroutine(BaseIdentificationFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * The incoming value is ignored. Each run gets a fresh instance bound to the same fragment.
    */
   public final Continuation create(Object value, Continuation completion) {
      ReloadCoroutine coroutine = new ReloadCoroutine(this.fragment, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      return ((ReloadCoroutine)create((Unit)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Finishes without suspending and returns Unit.INSTANCE right after identify.
    */
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      this.fragment.identify();
      return Unit.INSTANCE;
   }
}
