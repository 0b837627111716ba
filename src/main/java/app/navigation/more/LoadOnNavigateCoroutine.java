package app.navigation.more;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dg.i_2;
import bg.e_2;
import app.function.c_2;
import xf.p_2;

import app.context.StateResolver;
import app.payment3.CoroutineFlowUtils;

/**
 * Ignores the StateResolver it receives and starts two collections on the view model.
 */
public final class LoadOnNavigateCoroutine extends i_2 implements c_2 {
   public final PageViewModel viewModel;

   public LoadOnNavigateCoroutine(PageViewModel viewModel, e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final e_2 create(Object value, e_2 completion) {
      LoadOnNavigateCoroutine coroutine = new LoadOnNavigateCoroutine(this.viewModel, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      return ((LoadOnNavigateCoroutine)create((StateResolver)value, (e_2)completion)).invokeSuspend(p_2.a);
   }

   /**
    * The initial load is started before event collection. Each collection gets a new coroutine
    * with a null completion.
    */
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.Y(value);
      CoroutineFlowUtils.collectFromSource(this.viewModel, true, new InitialLoadCoroutine(this.viewModel, null));
      CoroutineFlowUtils.collectFromSource(this.viewModel, true, new EventCollectCoroutine(this.viewModel, null));
      return p_2.a;
   }
}
