/*
 * Gives the code that fills a balance row direct fields for its card, withdraw button, icon and
 * three texts, so none has to be looked up by id. Nothing is inflated or checked here, and the
 * views come in ready-made.
 */
package app.homebinding;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.item_balance, one home list row.
 */
public final class BalanceItemBinding implements ViewBinding {
    public final CardView rootView;
    public final MaterialButton withdrawButton;
    public final ImageView icon;
    public final TextView sum;
    public final TextView title;
    public final TextView frozenBalance;

    public BalanceItemBinding(CardView rootView, MaterialButton withdrawButton, ImageView icon, TextView sum, TextView title, TextView frozenBalance) {
        this.rootView = rootView;
        this.withdrawButton = withdrawButton;
        this.icon = icon;
        this.sum = sum;
        this.title = title;
        this.frozenBalance = frozenBalance;
    }

    /**
     * ViewBinding's root here is the same card that was passed in as rootView.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
