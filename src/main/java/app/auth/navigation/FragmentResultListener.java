/*
 * Adapter that turns a two-argument callback of key and bundle into a call on the
 * PinInputFragment's view model; mode is fixed at construction and picks the target method.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;

import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

import kotlin.Unit;

/**
 * Handles fragment results. Mode 0 hands them to the view model's onCompaniesConfirmed
 * (DismissContinuation), and any other mode to onCallaVoConfirmed (DismissSecondaryContinuation).
 * The key and bundle are null-checked but otherwise unused.
 */
public final class FragmentResultListener extends Lambda implements BinaryFunction {
  public final int mode;
  public final PinInputFragment fragment;

  public FragmentResultListener(PinInputFragment pinInputFragment, int i) {
    // super(2) records an arity of two for the Kotlin Lambda base.
    super(2);
    this.mode = i;
    this.fragment = pinInputFragment;
  }

  /**
   * Takes the bundle first and the key second, which is the reverse of invoke's argument order.
   */
  public final void onFragmentResult(Bundle bundle, String str) {
    int mode2 = mode;
    PinInputFragment fragment2 = fragment;
    switch (mode2) {
      case 0:
        AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
        AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        PinInputViewModel viewModel = fragment2.getViewModel();
        // getClass throws NullPointerException if getViewModel returned null, so the failure
        // happens before the confirmation call.
        viewModel.getClass();
        // The bundle is passed on here; it is not only null-checked.
        viewModel.onCompaniesConfirmed(bundle);
        return;
      default:
        AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
        AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        PinInputViewModel viewModel2 = fragment2.getViewModel();
        viewModel2.getClass();
        viewModel2.onCallaVoConfirmed(bundle);
        return;
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unitValue = Unit.INSTANCE;
    switch (mode) {
      case 0:
        String key = (String) obj;
        onFragmentResult((Bundle) obj2, key);
        return unitValue;
      default:
        String key2 = (String) obj;
        onFragmentResult((Bundle) obj2, key2);
        return unitValue;
    }
  }
}
