package app.identification.ui;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dg.i_2;
import bg.e_2;
import app.function.c_2;
import xf.p_2;

/**
 * Forwards each emitted list to the fragment's onItemsLoaded.
 */
public final class  ItemsCollector extends i_2 implements c_2 {
   // emitted value, handed over in create
   public Object items;

   public final BaseIdentificationFragment fragment;

   public ItemsCollector(BaseIdentificationFragment fragment, e_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * The list is kept on the fresh instance, and invokeSuspend passes that field on rather than
    * its argument.
    */
   public final e_2 create(Object value, e_2 completion) {
      ItemsCollector collector = new ItemsCollector(this.fragment, completion);
      collector.items = value;
      return collector;
   }

   public final Object invoke(Object value, Object completion) {
      // A null emission passes the List cast and reaches onItemsLoaded unchanged.
      return ((ItemsCollector)create((List)value, (e_2)completion)).invokeSuspend(p_2.a);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.Y(value);
      List list = (List)items;
      fragment.onItemsLoaded(list);
      return p_2.a;
   }
}
