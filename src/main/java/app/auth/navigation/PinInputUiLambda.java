/*
 * One-argument UI callback for PinInputFragment, where mode decides how the argument is read. Mode
 * 0 takes a PinInputState and shows the keypad's right button when removing or biometrics is
 * possible, and mode 2 resolves a StringResource into the title. Modes 1, 4 and 5 pass a Boolean
 * to updateControls, and mode 3 and modes above 5 pass the PIN string to onPinChanged.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import mvi.Intents;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.core_views.view.pin.PinView;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

import ui.binding2.PinBinding;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class PinInputUiLambda extends Lambda implements UnaryFunction {
  public final int mode;
  public final PinInputFragment fragment;

  public PinInputUiLambda(PinInputFragment pinInputFragment, int i) {
    super(1);
    this.mode = i;
    this.fragment = pinInputFragment;
  }

  public final void onPinChanged(String str) {
    int currentMode = mode;
    PinInputFragment fragment2 = fragment;
    switch (currentMode) {
      // Only an empty string acts here, resetting the PinView to "" and notifying its listener; in
      // this mode a non-empty value is ignored.
      case 3:
        AppUtilsKt.checkNotNullParameter(str, "it");
        if (str.length() == 0) {
          KProperty[] propertyReferences = PinInputFragment.propertyReferences;
          PinView pinView = fragment2.getBinding().pinView;
          pinView.pin = "";
          pinView.refresh();
          pinView.pinChangedListener.invoke(pinView.pin);
        }
        return;
      default:
        AppUtilsKt.checkNotNullParameter(str, "it");
        PinInputViewModel viewModel = fragment2.getViewModel();
        viewModel.getClass();
        // Any other mode passes the string, even an empty one, to a PinCheckContinuation on the
        // view model, with no length check.
        Intents.collectFromSource(viewModel, true, new PinCheckContinuation(str, viewModel, null));
        return;
    }
  }

  public final void updateControls(boolean z) {
    int currentMode = mode;
    PinInputFragment fragment2 = fragment;
    switch (currentMode) {
      case 1:
        {
          KProperty[] propertyReferences = PinInputFragment.propertyReferences;
          PinBinding binding = fragment2.getBinding();
          View pinKeyboard = binding.pinKeyboard;
          // A true loading flag disables the keyboard, hides the title and PIN view (GONE, 8) and
          // shows the progress indicator (VISIBLE, 0); false reverses all four.
          boolean enabled = !z;
          pinKeyboard.setEnabled(enabled);
          View titleText = binding.titleText;
          AppUtilsKt.requireNotNullNamed(titleText, "tvPinTitle");
          titleText.setVisibility(enabled ? 0 : 8);
          View pinView = binding.pinView;
          AppUtilsKt.requireNotNullNamed(pinView, "pvPin");
          pinView.setVisibility(enabled ? 0 : 8);
          View progressIndicator = binding.progressIndicator;
          AppUtilsKt.requireNotNullNamed(progressIndicator, "cpiPin");
          progressIndicator.setVisibility(z ? 0 : 8);
          return;
        }
      case 4:
        // Only true installs the delete button wired to action mode 1; false leaves whatever
        // button was set before.
        if (z) {
          KProperty[] propertyReferences = PinInputFragment.propertyReferences;
          PinInputActionLambda actionHolder = new PinInputActionLambda(fragment2, 1);
          fragment2.getBinding().pinKeyboard.setRightCustomButton(R.drawable.ic_delete, actionHolder);
        }
        return;
      default:
        // Same pattern with the fingerprint icon and action mode 2, which starts the
        // biometric-subtitle flow.
        if (z) {
          KProperty[] propertyReferences = PinInputFragment.propertyReferences;
          PinInputActionLambda actionHolder2 = new PinInputActionLambda(fragment2, 2);
          fragment2.getBinding().pinKeyboard.setRightCustomButton(R.drawable.ic_fingerprint, actionHolder2);
        }
        return;
    }
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int currentMode = mode;
    PinInputFragment fragment2 = fragment;
    switch (currentMode) {
      case 0:
        PinInputState state = (PinInputState) obj;
        AppUtilsKt.checkNotNullParameter(state, "it");
        KProperty[] propertyReferences = PinInputFragment.propertyReferences;
        fragment2.getBinding().pinKeyboard.setRightCustomButtonVisible(
            state.canRemove || state.canBiometric);
        return unit;
      case 1:
        updateControls(((Boolean) obj).booleanValue());
        return unit;
      case 2:
        StringResource resource = (StringResource) obj;
        AppUtilsKt.checkNotNullParameter(resource, "it");
        KProperty[] propertyReferences2 = PinInputFragment.propertyReferences;
        // The resource is resolved against fragment2.U() each time a new title arrives.
        fragment2.getBinding().titleText.setText(StringResourceKt.resolve(fragment2.U(), resource));
        return unit;
      case 3:
        onPinChanged((String) obj);
        return unit;
      case 4:
        updateControls(((Boolean) obj).booleanValue());
        return unit;
      case 5:
        updateControls(((Boolean) obj).booleanValue());
        return unit;
      default:
        onPinChanged((String) obj);
        return unit;
    }
  }
}
