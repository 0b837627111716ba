package app.details;

import android.app.Dialog;

import androidx.lifecycle.w_2;

import order.details.OrderDetailsSheetSetup;

import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

/**
 * DialogShowListener's kind 1 (the order details' sheet), moved here unchanged: its screen is not
 * in the build yet. It goes back into DialogShowListener with its screen.
 */
final class ExternalDialogShowListener {
  public final int kind;
  public final w8.f_2 fragment;
  public final Dialog dialog;

  public final void onShow() {
    switch (this.kind) {
      case 1: {
        // Kind 1 requires fragment to be an OrderDetailsFragment; any other type throws
        // ClassCastException here.
        OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.fragment;
        w_2 scope = z.d_2.A(orderDetailsFragment);
        OrderDetailsSheetSetup setup = new OrderDetailsSheetSetup(this.dialog, orderDetailsFragment, null);
        q5.m_2.j0(scope, null, null, new androidx.lifecycle.u_2(scope, setup, null), 3);
        return;
      }
      default:
        return;
    }
  }

  /**
   * Always kind 1, so the cast in onShow holds for instances built this way.
   */
  ExternalDialogShowListener(OrderDetailsFragment fragment, w8.e_2 dialog) {
    this.kind = 1;
    this.fragment = fragment;
    this.dialog = dialog;
  }

}
