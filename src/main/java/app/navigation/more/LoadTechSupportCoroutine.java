package app.navigation.more;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dg.i_2;
import bg.e_2;
import app.function.c_2;
import xf.p_2;

import app.context.StateResolver;
import app.payment3.CoroutineFlowUtils;

/**
 * Ignores its StateResolver argument and starts a single SequencedCoroutine collection on the view
 * model.
 */
public final class LoadTechSupportCoroutine extends i_2 implements c_2 {
   public final PageViewModel viewModel;

   public LoadTechSupportCoroutine(PageViewModel viewModel, e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final e_2 create(Object value, e_2 completion) {
      LoadTechSupportCoroutine coroutine = new LoadTechSupportCoroutine(this.viewModel, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      return ((LoadTechSupportCoroutine)create((StateResolver)value, (e_2)completion)).invokeSuspend(p_2.a);
   }

   /**
    * Nothing is awaited in this body. It returns p_2.a right after starting the collection.
    */
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.Y(value);
      CoroutineFlowUtils.collectFromSource(this.viewModel, true, new SequencedCoroutine(this.viewModel, null));
      return p_2.a;
   }
}
