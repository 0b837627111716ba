/*
 * No-argument action for PinInputFragment, with mode choosing the work: mode 0 returns a
 * FragmentHolder wired to a BiometricViewModel, modes 1 to 3 run handleClick and return Unit, and
 * higher modes return a LazyProvider around a PromptLambda. handleClick removes the last PIN digit
 * in mode 1 and starts a view-model coroutine through Intents.collectFromSource in modes 2 and 3.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import ru.selvotec.core_views.view.pin.PinView;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

import app.biometric.BiometricCapabilityChecker;
import app.biometric.BiometricViewModel;
import app.biometric.FragmentHolder;
import app.biometric.LifecycleCallbackReset;
import app.biometric.TypedValue2;
import app.company.model.LazyProvider;
import defaults.DefaultValues;

import compat.ContextHelper;

import mvi.Intents;

import prompt.PromptLambda;

import kotlin.reflect.KProperty;

import text.StringExtensions;

import kotlin.Unit;

public final class PinInputActionLambda extends Lambda implements NullaryFunction {
  public final int mode;
  public final PinInputFragment fragment;

  public PinInputActionLambda(PinInputFragment pinInputFragment, int i) {
    super(0);
    this.mode = i;
    this.fragment = pinInputFragment;
  }

  public final void handleClick() {
    int currentMode = mode;
    PinInputFragment fragment2 = fragment;
    // invoke sends only modes 1 to 3 here, so the default branch serves mode 3, the logout
    // continuation.
    switch (currentMode) {
      case 1:
        KProperty[] propertyReferences = PinInputFragment.propertyReferences;
        PinView pinView = fragment2.getBinding().pinView;
        // An empty PIN is left alone; "123" becomes "12", the view redraws and the listener
        // receives the shorter value.
        if (pinView.pin.length() != 0) {
          pinView.pin = StringExtensions.dropLast(1, pinView.pin);
          pinView.refresh();
          pinView.pinChangedListener.invoke(pinView.pin);
        }
        return;
      case 2:
        PinInputViewModel viewModel = fragment2.getViewModel();
        viewModel.getClass();
        Intents.collectFromSource(viewModel, true, new BiometricSubtitleContinuation(viewModel, null));
        return;
      default:
        PinInputViewModel viewModel2 = fragment2.getViewModel();
        viewModel2.getClass();
        Intents.collectFromSource(viewModel2, true, new LogoutContinuation(viewModel2, null));
        return;
    }
  }

  @Override
  public final Object invoke() {
    Unit unitValue = Unit.INSTANCE;
    int currentMode = mode;
    boolean enabledByDefault = true;
    androidx.fragment.app.f0_2 fragment2 = fragment;
    switch (currentMode) {
      case 0:
        // requireNotNullNamed stops here if no main executor is returned.
        Executor executor = ContextHelper.getMainExecutor(fragment2.U());
        AppUtilsKt.requireNotNullNamed(executor, "getMainExecutor(...)");
        TypedValue2 typedValue = new TypedValue2(1, fragment2);
        FragmentHolder holder = new FragmentHolder();
        androidx.fragment.app.i0_2 fragmentManager = fragment2.f();
        androidx.fragment.app.a1_2 parentFragment = fragment2.g();
        BiometricViewModel biometricViewModel = null;
        // If f() returns null, no view model is looked up, and the holder is returned with no
        // executor or callback stored.
        if (fragmentManager != null) {
            androidx.appcompat.app.e_2 provider = new androidx.appcompat.app.e_2(fragmentManager);
            Class modelClass = BiometricViewModel.class;
            biometricViewModel = (BiometricViewModel) provider.n(modelClass);
        }
        if (biometricViewModel != null) {
           LifecycleCallbackReset reset = new LifecycleCallbackReset(biometricViewModel);
           fragment2.P.a(reset);
        }
        // The holder gets g()'s result whether or not a view model was found.
        holder.fragment = parentFragment;
        if (biometricViewModel != null) {
            // Overwrites any executor and callback already stored on that view model.
            biometricViewModel.executor = executor;
            biometricViewModel.callback = typedValue;
        }
        return holder;
      case 1:
        handleClick();
        return unitValue;
      case 2:
        handleClick();
        return unitValue;
      case 3:
        handleClick();
        return unitValue;
      default:
        Boolean shouldDisplay = DefaultValues.defaultEnabled;
        AppUtilsKt.requireNotNullNamed(shouldDisplay, "SHOULD_BIOMETRIC_PROMPT_DISPLAY");
        // True only when DefaultValues.defaultEnabled is true and canAuthenticate2 returns 0. With
        // the flag off, the || short-circuits and canAuthenticate2 is never called, and any
        // nonzero return gives false.
        boolean showPrompt = !shouldDisplay.booleanValue() || BiometricCapabilityChecker.create(fragment2.U()).canAuthenticate2() != 0 ? false : enabledByDefault;
        PromptLambda promptLambda = new PromptLambda(2, fragment2, showPrompt);
        return new LazyProvider(promptLambda);
    }
  }
}
