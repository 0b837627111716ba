/*
 * Caches the logo, masked name, delete and choose views of one card row, looking each up by id
 * once in the constructor so binding code reads the fields instead of searching the view tree
 * again.
 */
package app.cards.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.selvotec.R;

public final class CardViewHolder extends ViewHolder {

    public final ImageView logoView;

    public final TextView maskedNameView;

    public final ImageView deleteView;

    public final ImageView chooseView;

    public CardViewHolder(View itemView) {
        super(itemView);
        logoView = itemView.findViewById(R.id.acq_card_list_item_logo);
        maskedNameView = itemView.findViewById(R.id.acq_card_list_item_masked_name);
        deleteView = itemView.findViewById(R.id.acq_card_list_item_delete);
        chooseView = itemView.findViewById(R.id.acq_card_list_item_choose);
    }

}
