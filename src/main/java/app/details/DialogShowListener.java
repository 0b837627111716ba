package app.details;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.w_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import order.details.OrderDetailsSheetSetup;

import ru.selvotec.R;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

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
      case 1: {
        // Kind 1 requires fragment to be an OrderDetailsFragment; any other type throws
        // ClassCastException here.
        OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.fragment;
        w_2 scope = z.d_2.A(orderDetailsFragment);
        OrderDetailsSheetSetup setup = new OrderDetailsSheetSetup(this.dialog, orderDetailsFragment, null);
        q5.m_2.j0(scope, null, null, new androidx.lifecycle.u_2(scope, setup, null), 3);
        return;
      }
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

  /**
   * Always kind 1, so the cast in onShow holds for instances built this way.
   */
  public DialogShowListener(OrderDetailsFragment fragment, w8.e_2 dialog) {
    this.kind = 1;
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public DialogShowListener(w8.e_2 dialog, w8.f_2 fragment, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.fragment = fragment;
  }
}
