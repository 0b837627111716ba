package app.identification.ui;


import android.os.Bundle;
import android.view.View;

import java.util.List;

import androidx.navigation.NavController;

import flags.RefreshFlags;
import app.flow.ResultHandler;
import app.company.model.BaseFragment;

import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Subclasses supply the view model and handle its identification requests: start the
 * identification (identify), choose a signing key (openValneNor) and show an identification that is
 * not approved (isIdentified). These are driven by the coroutines that onViewCreated starts.
 */
public abstract class BaseIdentificationFragment extends BaseFragment {
   public abstract void identify();

   public abstract void openValneNor(List<SignKeyInfo> keys);

   public abstract void isIdentified(IdentificationState state);

   public abstract IdentificationViewModel getViewModel4();

   public BaseIdentificationFragment(int layoutRes) {
      super(layoutRes);
   }

   // onStart: restarts the view model once when a refresh is pending
   @Override
   public void onStart() {
      super.onStart();
      // The shared flag is read and cleared before anything else. Only the first fragment to start
      // after it was set restarts its view model.
      boolean pending = RefreshFlags.pending;
      RefreshFlags.pending = false;
      if (pending) {
         IdentificationViewModel vm = this.getViewModel4();
         vm.getClass();
         q5.m_2.j0(
           ViewModelKt.getViewModelScope(vm)
           , null , null
           , new ViewModelStartCoroutine(vm, null), 3);
      }
   }

   // onViewCreated: listens for results and starts collecting the screen's flows
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // super.O runs first, so base setup is finished before the listener and collectors are
      // registered.
      super.onViewCreated(view, savedInstanceState);
      // The key embeds the concrete class name, so two subclasses never share a request key.
      xc.f_2.s(
        this,
        "requestKey:" + this.getClass().getName(),
        new ResultHandler(5, this));
      q5.m_2.j0(
        LifecycleOwnerKt.getLifecycleScope(this)
        , null, null
        , new FragmentObserveCoroutine(this, null)
        , 3);
      q5.m_2.j0(LifecycleOwnerKt.getLifecycleScope(this)
      , null, null
      , new FragmentItemsCoroutine(this, null), 3);
      q5.m_2.j0(LifecycleOwnerKt.getLifecycleScope(this)
      , null, null
      , new FragmentStateCoroutine(this, null), 3);
   }

   /** The controller that this screen navigates with (BaseFragment.findNavController). */
   public NavController getNavController() {
      return findNavController();
   }
}
