package app.details;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.selvotec.R;

/**
 * Runs when the dialog is shown; kind picks the action and is fixed at construction.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final int kind;
  public final w8.f_2 fragment;
  public final Dialog dialog;

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    switch (this.kind) {
      // Kinds 0, 2 and every value other than 1 run the same steps on the dialog's
      // design_bottom_sheet view.
      case 0: {
        BottomSheetBehavior behavior = BottomSheetBehavior.D(this.dialog.findViewById(R.id.design_bottom_sheet));
        behavior.M(3);
        behavior.K(true);
        behavior.J = true;
        return;
      }
      // Kind 1 (order details, whose screen is not in the build yet) stands, unchanged, with its
      // constructor in ExternalDialogShowListener.
      case 2: {
        BottomSheetBehavior behavior = BottomSheetBehavior.D(this.dialog.findViewById(R.id.design_bottom_sheet));
        behavior.M(3);
        behavior.K(true);
        behavior.J = true;
        return;
      }
      default: {
        BottomSheetBehavior behavior = BottomSheetBehavior.D(this.dialog.findViewById(R.id.design_bottom_sheet));
        behavior.M(3);
        behavior.K(true);
        behavior.J = true;
        return;
      }
    }
  }


  public DialogShowListener(w8.e_2 dialog, w8.f_2 fragment, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.fragment = fragment;
  }
}
