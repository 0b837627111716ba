/*
 * One lambda class serves three fragment callbacks, chosen by kind. Kind 0 receives the item list
 * and hands it to the fragment's adapter. Kind 1 receives a LoadingState and toggles the progress
 * overlay. Any other kind receives a requisite id and starts a RequisiteClickSuspend on the
 * fragment's view model. Each branch returns Unit.
 */
package requisites.popup;

import app.support.AppUtilsKt;

import android.widget.FrameLayout;

import java.util.List;

import app.function.UnaryFunction;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;

import kotlin.jvm.internal.Lambda;

import ui.HiltViewModelFactory;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;

public final class PopUpActionLambda extends Lambda implements UnaryFunction {
    public final int kind;
    public final RequisitesPopUpFragment fragment;

    public PopUpActionLambda(RequisitesPopUpFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      boolean visible = true;
      RequisitesPopUpFragment fragment = this.fragment;

      switch (kind) {
          case 0: {
              List items = (List) value;
              AppUtilsKt.checkNotNullParameter(items, "it");
              // The adapter gets the list together with a callback object built around the
              // fragment.
              fragment.adapter.submitItems(items, new com.google.android.material.textfield.i_2(13, fragment));
              return unit;
          }

          case 1: {
              LoadingState state = (LoadingState) value;
              AppUtilsKt.checkNotNullParameter(state, "it");
              KProperty[] properties = RequisitesPopUpFragment.delegatedProperties;
              FrameLayout layoutRequisitesPopUpProgress = fragment.getBinding().progress.root;
              AppUtilsKt.requireNotNullNamed(layoutRequisitesPopUpProgress, "getRoot(...)");
              // Only LOADING shows the overlay; any other state, such as LOADED, hides it.
              if (state != LoadingState.LOADING) {
                  visible = false;
              }
              HiltViewModelFactory.setVisible(layoutRequisitesPopUpProgress, visible);
              return unit;
          }

          default: {
              // The value must be a Number; its long value is the clicked requisite id passed into
              // RequisiteClickSuspend.
              long requisiteId = ((Number) value).longValue();
              final AddressFormState vm = (AddressFormState) fragment.viewModel.getValue();
              vm.getClass();
              CoroutineFlowUtils.collectFromSource(vm, true, new RequisiteClickSuspend(requisiteId, vm, null));
              return unit;
          }
      }
    }
}
