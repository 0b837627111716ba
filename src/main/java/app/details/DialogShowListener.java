package app.details;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.selvotec.R;

/**
 * Runs when the dialog is shown; kind picks the action and is fixed at construction.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final int kind;
  public final BottomSheetDialogFragment fragment;
  public final Dialog dialog;

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    switch (this.kind) {
      // Kinds 0, 2 and every value other than 1 run the same steps on the dialog's
      // design_bottom_sheet view.
      case 0: {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.dialog.findViewById(R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);
        return;
      }
      // Kind 1 (order details, whose screen is not in the build yet) stands, unchanged, with its
      // constructor in ExternalDialogShowListener.
      case 2: {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.dialog.findViewById(R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);
        return;
      }
      default: {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.dialog.findViewById(R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);
        return;
      }
    }
  }


  public DialogShowListener(BottomSheetDialog dialog, BottomSheetDialogFragment fragment, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.fragment = fragment;
  }
}
