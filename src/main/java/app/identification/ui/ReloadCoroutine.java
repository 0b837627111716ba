package app.identification.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dg.i_2;
import bg.e_2;
import app.function.c_2;
import xf.p_2;

/**
 * Suspend lambda whose only job is to call reloadData on the fragment. It reads no input value.
 */
public final class  ReloadCoroutine extends i_2 implements c_2 {
   public final BaseIdentificationFragment fragment;

   public ReloadCoroutine(BaseIdentificationFragment fragment, e_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * The incoming value is ignored. Each run gets a fresh instance bound to the same fragment.
    */
   public final e_2 create(Object value, e_2 completion) {
      ReloadCoroutine coroutine = new ReloadCoroutine(this.fragment, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      return ((ReloadCoroutine)create((p_2)value, (e_2)completion)).invokeSuspend(p_2.a);
   }

   /**
    * Finishes without suspending and returns p_2.a right after reloadData.
    */
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.Y(value);
      this.fragment.reloadData();
      return p_2.a;
   }
}
