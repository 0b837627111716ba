/*
 * Reacts to a bottom sheet dialog being shown, with the kind set at construction choosing the
 * action. Kinds 0, 2 and any kind other than 1 expand the bottom sheet found in the dialog, make
 * it hideable and skip its collapsed state. Kind 1 starts the order details sheet setup in the
 * fragment's lifecycle scope. The two-argument constructor always sets kind 1.
 */
package app.details;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.LifecycleCoroutineScope;
import order.details.OrderDetailsSheetSetup;
import ru.selvotec.R;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final int kind;
  public final BottomSheetDialogFragment fragment;
  public final Dialog dialog;

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    switch (this.kind) {
      case 0: {
        // This runs on show, so the design_bottom_sheet view is already in the dialog.
        // BottomSheetBehavior.from throws IllegalArgumentException if that view has no
        // BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.dialog.findViewById(R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setHideable(true);
        // With skipCollapsed set, a sheet that is hidden from the expanded state goes straight to
        // hidden rather than stopping at its collapsed height.
        behavior.setSkipCollapsed(true);
        return;
      }
      case 1: {
        // Kind 1 needs an OrderDetailsFragment. If the three-argument constructor is given kind 1
        // with another fragment type, this cast throws ClassCastException.
        OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.fragment;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(orderDetailsFragment);
        OrderDetailsSheetSetup setup = new OrderDetailsSheetSetup(this.dialog, orderDetailsFragment, null);
        // The sheet is set up in the fragment's scope, once the dialog shows.
        q5.m_2.j0(scope, null, null, setup, 3);
        return;
      }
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


  public DialogShowListener(OrderDetailsFragment fragment, BottomSheetDialog dialog) {
    this.kind = 1;
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public DialogShowListener(BottomSheetDialog dialog, BottomSheetDialogFragment fragment, int kind) {
    // Passing kind 1 here gives the same behaviour as the two-argument constructor, as long as the
    // fragment is an OrderDetailsFragment.
    this.kind = kind;
    this.dialog = dialog;
    this.fragment = fragment;
  }
}
