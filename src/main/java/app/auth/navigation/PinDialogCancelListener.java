/*
 * One cancel listener class shared by three fragments: kind picks which fragment type owner is
 * cast to and which view-model callback receives the cancel.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import android.content.DialogInterface;

import app.company.model.BaseFragment;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;

public final class PinDialogCancelListener implements DialogInterface.OnCancelListener {
  /**
   * Must match the owner's actual type: 0 for PinInputFragment, 1 for InfoMessageFragment, any
   * other value for ProfileFragment; otherwise the cast in onCancel throws ClassCastException.
   */
  public final int kind;
  public final BaseFragment owner;

  public PinDialogCancelListener(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.owner = baseFragment;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    switch (kind) {
      case 0:
        PinInputFragment fragment = (PinInputFragment) owner;
        KProperty[] propertyReferences = PinInputFragment.propertyReferences;
        AppUtilsKt.checkNotNullParameter(fragment, "this$0");
        // A cancel counts as declining the logout.
        fragment.getViewModel().trackLogoutConfirmation(false);
        return;
      case 1:
        InfoMessageFragment fragment2 = (InfoMessageFragment) owner;
        KProperty[] delegates = InfoMessageFragment.delegates;
        AppUtilsKt.checkNotNullParameter(fragment2, "this$0");
        fragment2.getViewModel().onDialogCancel();
        // Only this branch dismisses the dialog itself, and it does so after the view model has
        // been told.
        dialogInterface.dismiss();
        return;
      default:
        ProfileFragment fragment3 = (ProfileFragment) owner;
        KProperty[] bindingProperties = ProfileFragment.bindingProperties;
        AppUtilsKt.checkNotNullParameter(fragment3, "this$0");
        // Reports the cancel as a negative result.
        fragment3.getViewModel().onDialogResult(false);
        return;
    }
  }
}
