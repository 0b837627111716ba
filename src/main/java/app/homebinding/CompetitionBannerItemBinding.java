/*
 * Gives the code that fills a competition banner row its action button, shaped icon and title as
 * fields, with the card as root. The views arrive already inflated and are stored as given.
 */
package app.homebinding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of R.layout.item_competition_banner, one home list row.
 */
public final class CompetitionBannerItemBinding implements ViewBinding {
    public final CardView rootView;
    public final MaterialButton actionButton;
    public final ShapeableImageView icon;
    public final TextView title;

    public CompetitionBannerItemBinding(CardView rootView, MaterialButton actionButton, ShapeableImageView icon, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Returns the card that was passed in as rootView, unchanged.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
