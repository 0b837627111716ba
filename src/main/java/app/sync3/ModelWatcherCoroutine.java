/*
 * Feeds each ReplenishmentState the fragment receives into the fragment's modelWatcher. create
 * makes a new instance per state and stores that state in L$0, and invoke runs the new instance
 * once. invokeSuspend reads L$0 back and calls setModel. Nothing suspends, so each state is
 * handled before invoke returns.
 */
package app.sync3;

import adapter.diff.ModelNode;

import app.function.BinaryFunction;
import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import kotlin.ResultKt;

public final class ModelWatcherCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public Object L$0;
   public final ReplenishmentFragment this$0;


   public ModelWatcherCoroutine(ReplenishmentFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
      ModelWatcherCoroutine coroutine = new ModelWatcherCoroutine(this.this$0, continuation);
      // The state must be stored here because invokeSuspend receives only the resume value, never
      // the state.
      coroutine.L$0 = state;
      return coroutine;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      ModelWatcherCoroutine coroutine = (ModelWatcherCoroutine)this.create(state, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ReplenishmentState state = (ReplenishmentState)this.L$0;
      ModelNode modelWatcher = this.this$0.modelWatcher;
      // An unset watcher ends in throwUninitialized naming the field; the throw after it is
      // reached only if that call returns.
      if(modelWatcher == null) {
         AppUtilsKt.throwUninitialized("modelWatcher");
         throw null;
      }
      // Each emitted state replaces the watcher's model in turn, in the order the states arrive.
      modelWatcher.setModel(state);
      return kotlin.Unit.INSTANCE;
   }
}
