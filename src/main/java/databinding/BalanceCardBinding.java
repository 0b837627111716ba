/*
 * Holds the views of one balance card row, which a caller has already looked up and passes in
 * constructor order; this class does no lookup of its own. getRoot returns rootView, the row's
 * outermost layout.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_balance_card: a balance with its replenish and withdraw buttons.
 */
public final class BalanceCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnBalanceCardReplenish;
    public final Button withdrawButton;
    /**
     * root is a separate ConstraintLayout reference from the caller; the constructor does not
     * check whether it is the same view as rootView.
     */
    public final ConstraintLayout root;
    public final ImageView ivBalanceCardLogo;
    public final TextView balanceText;
    public final TextView tvBalanceCardFrozenBalance;
    public final TextView tvBalanceCardTitle;

    public BalanceCardBinding(ConstraintLayout rootView, Button btnBalanceCardReplenish, Button withdrawButton,
            ConstraintLayout root, ImageView ivBalanceCardLogo, TextView balanceText,
            TextView tvBalanceCardFrozenBalance, TextView tvBalanceCardTitle) {
        this.rootView = rootView;
        this.btnBalanceCardReplenish = btnBalanceCardReplenish;
        this.withdrawButton = withdrawButton;
        this.root = root;
        this.ivBalanceCardLogo = ivBalanceCardLogo;
        this.balanceText = balanceText;
        this.tvBalanceCardFrozenBalance = tvBalanceCardFrozenBalance;
        this.tvBalanceCardTitle = tvBalanceCardTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
