package app.identification.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dg.i_2;
import bg.e_2;
import app.function.c_2;
import xf.p_2;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

/**
 * Forwards each emitted identification state to the fragment's onIdentificationChanged.
 */
public final class  IdentificationStateCollector extends i_2 implements c_2 {
   // emitted value, handed over in create
   public Object state;

   public final BaseIdentificationFragment fragment;

   public IdentificationStateCollector(BaseIdentificationFragment fragment, e_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * The state has to be stored on the new instance here, because invokeSuspend reads this field
    * rather than its own argument.
    */
   public final e_2 create(Object value, e_2 completion) {
      IdentificationStateCollector collector = new IdentificationStateCollector(this.fragment, completion);
      collector.state = value;
      return collector;
   }

   public final Object invoke(Object value, Object completion) {
      // A value that is not an IdentificationState fails this cast before the fragment is reached.
      // A null passes the cast.
      return ((IdentificationStateCollector)create((IdentificationState)value, (e_2)completion)).invokeSuspend(p_2.a);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.Y(value);
      IdentificationState identificationState = (IdentificationState)this.state;
      this.fragment.onIdentificationChanged(identificationState);
      return p_2.a;
   }
}
