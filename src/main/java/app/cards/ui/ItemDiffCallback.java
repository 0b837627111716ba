/*
 * Compares list items of the kind set by kind: 0 casts both items to CardItem, while any other
 * value takes arbitrary objects and matches EJBlock instances by their data. a compares whole
 * items, b compares identity keys and c yields a change payload.
 */
package app.cards.ui;

import app.cards.model.CardItem;
import app.support.AppUtilsKt;

import androidx.recyclerview.widget.v_2;

import work.upstarts.editorjskit.models.EJBlock;

public final class ItemDiffCallback extends v_2 {

    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
    	switch (kind) {
    		case 0: return AppUtilsKt.equalsNullable((CardItem) oldItem, (CardItem) newItem);
	        default: return AppUtilsKt.equalsNullable(oldItem, newItem);
            
    	}
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
    	switch (kind) {
        	// Cards match by cardId alone, whatever their other fields hold.
        	case 0: return AppUtilsKt.equalsNullable(((CardItem) oldItem).cardId, ((CardItem) newItem).cardId);
            default: if (oldItem == newItem) return true;
	            else if (newItem instanceof EJBlock && oldItem instanceof EJBlock) {
	                return AppUtilsKt.equalsNullable(((EJBlock) oldItem).getData(), ((EJBlock) newItem).getData());
	            }
	            return false;
        }
    }

    @Override
    public final Object c(Object oldItem, Object newItem) {
    	switch (kind) {
        	// Non-null only when deleteMode or chooseMode differ, e.g. deleteMode false against
        	// true gives "PAYLOAD_CHANGE_MODE".
        	case 0: return ((CardItem) oldItem).deleteMode == ((CardItem) newItem).deleteMode && ((CardItem) oldItem).chooseMode == ((CardItem) newItem).chooseMode ? null : "PAYLOAD_CHANGE_MODE";
        	default: return null;
        }
    }

}
