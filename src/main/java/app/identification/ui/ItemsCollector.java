/*
 * A two-argument suspend lambda: invoke copies it through create with the emitted list stored in
 * items, then runs the body once, which passes that list to the fragment and returns Unit without
 * suspending.
 */
package app.identification.ui;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Forwards each emitted list to the fragment's openValneNor.
 */
public final class  ItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   // emitted value, handed over in create
   public Object items;

   public final BaseIdentificationFragment fragment;

   public ItemsCollector(BaseIdentificationFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * A fresh instance per emission keeps each list in its own object rather than overwriting items
    * on a shared one.
    */
   public final Continuation create(Object value, Continuation completion) {
      ItemsCollector collector = new ItemsCollector(this.fragment, completion);
      collector.items = value;
      return collector;
   }

   public final Object invoke(Object value, Object completion) {
      // A null emission passes the List cast and reaches openValneNor unchanged.
      return ((ItemsCollector)create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows only for a failure value; invoke always passes Unit, so the list is read from
      // items.
      ResultKt.throwOnFailure(value);
      List list = (List)items;
      fragment.openValneNor(list);
      return Unit.INSTANCE;
   }
}
