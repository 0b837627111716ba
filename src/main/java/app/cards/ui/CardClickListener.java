/*
 * Click handler for one card row that passes its CardItem to the stored callback; action 0 and
 * every other value behave the same apart from the handler name given to the null check.
 */
package app.cards.ui;

import app.cards.model.CardItem;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {

    public final int action;

    public final UnaryFunction callback;

    public final CardItem card;

    public CardClickListener(UnaryFunction onDeleteClick, CardItem card, int action) {
    	this.action = action;
    	callback = onDeleteClick;
        this.card = card;
        
    }

    @Override
    public final void onClick(View v) {
    	// Only the label passed to checkNotNullParameter differs between branches, so one listener
    	// class serves both the delete and the choose click.
    	switch (action) {
    		case 0:
		    	AppUtilsKt.checkNotNullParameter(callback, "$onDeleteClick");
		        AppUtilsKt.checkNotNullParameter(card, "$card");
		        callback.invoke(card);
		        break;
		    default:
		    	AppUtilsKt.checkNotNullParameter(callback, "$onChooseClick");
		        AppUtilsKt.checkNotNullParameter(card, "$card");
		        callback.invoke(card);
		        break;
    	}
        
    }

}
