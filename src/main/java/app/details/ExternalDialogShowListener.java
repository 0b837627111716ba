package app.details;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.lifecycle.w_2;
import order.details.OrderDetailsSheetSetup;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

/**
 * Kind 1 of DialogShowListener (the order details sheet) with its constructor, moved here unchanged;
 * out of the build until that screen comes in, then back into DialogShowListener.
 */
public final class ExternalDialogShowListener implements DialogInterface.OnShowListener {
  public final int kind;
  public final w8.f_2 fragment;
  public final Dialog dialog;

  @Override
  public final void onShow(DialogInterface dialogInterface) {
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
  public ExternalDialogShowListener(OrderDetailsFragment fragment, w8.e_2 dialog) {
    this.kind = 1;
    this.fragment = fragment;
    this.dialog = dialog;
  }
}
