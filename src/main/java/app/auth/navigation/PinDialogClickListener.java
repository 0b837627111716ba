/*
 * Click listener for the PIN screen's logout dialog. buttonIndex is set when the listener is built
 * and decides whether the click confirms or declines; the clicked-button argument is not
 * consulted.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {
  public final int buttonIndex;
  public final PinInputFragment fragment;

  public PinDialogClickListener(PinInputFragment pinInputFragment, int i) {
    this.buttonIndex = i;
    this.fragment = pinInputFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    int buttonIndex2 = buttonIndex;
    PinInputFragment fragment2 = fragment;
    switch (buttonIndex2) {
      case 0:
        KProperty[] propertyReferences = PinInputFragment.propertyReferences;
        AppUtilsKt.checkNotNullParameter(fragment2, "this$0");
        // Confirming leaves the dialog open, because no dismiss is called here.
        fragment2.getViewModel().trackLogoutConfirmation(true);
        return;
      default:
        KProperty[] propertyReferences2 = PinInputFragment.propertyReferences;
        AppUtilsKt.checkNotNullParameter(fragment2, "this$0");
        fragment2.getViewModel().trackLogoutConfirmation(false);
        // Declining reports false and then dismisses the dialog.
        dialogInterface.dismiss();
        return;
    }
  }
}
