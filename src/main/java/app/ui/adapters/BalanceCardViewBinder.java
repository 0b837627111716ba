/*
 * Inflates the balance card item layout without attaching it to the parent, then builds a
 * BalanceCardBinding from its children. Children are looked up one at a time, and the first
 * missing one ends the chain. After the nested checks fall through, an exception names that
 * child's resource id. The shared instance takes a LayoutInflater and a parent ViewGroup.
 */
package app.ui.adapters;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BalanceCardBinding;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class BalanceCardViewBinder extends Lambda implements kotlin.jvm.functions.Function2 {

  /**
   * One shared instance with arity 2, matching the inflater and parent arguments.
   */
  public static final BalanceCardViewBinder instance = new BalanceCardViewBinder(2);

  @Override
  public final Object invoke(Object inflaterObject, Object parentObject) {
    LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
    ViewGroup parent = (ViewGroup) parentObject;
    Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Passing false keeps the view out of the parent while the parent still supplies its layout
    // parameters.
    View rootView = layoutInflater.inflate(R.layout.item_balance_card, parent, false);

    String missingId;
    // id is reassigned before each lookup, so when a lookup fails it still holds the id that was
    // missing.
    int id = R.id.btn_balance_card_replenish;

    Button replenishButton = (Button) ViewBindings.findChildViewById(rootView, id);
    if (replenishButton != null) {
      id = R.id.btn_balance_card_transfer;
      // The transfer button must be present, but it is not passed to the binding.
      if ((Button) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.btn_balance_card_withdraw;
        Button withdrawButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (withdrawButton != null) {
          // The inflated root itself is the ConstraintLayout; it is passed twice to the binding
          // constructor.
          ConstraintLayout root = (ConstraintLayout) rootView;
          id = R.id.iv_balance_card_logo;
          ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (logoImageView != null) {
            id = R.id.tv_balance_card_balance;
            TextView balanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceTextView != null) {
              id = R.id.tv_balance_card_frozen_balance;
              TextView frozenBalanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (frozenBalanceTextView != null) {
                id = R.id.tv_balance_card_title;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                  return new BalanceCardBinding(root, replenishButton, withdrawButton, root, logoImageView, balanceTextView, frozenBalanceTextView, titleTextView);
                }
              }
            }
          }
        }
      }
    }

    // For example, if only the withdraw button is missing, id is still btn_balance_card_withdraw
    // and the message gives that resource name.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public BalanceCardViewBinder(int arity) {
    super(arity);
  }

}
