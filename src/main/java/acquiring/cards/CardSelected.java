/*
 * A CardsListEvent holding the chosen Card; the constructor rejects a null card, so selectedCard
 * is never null.
 */
package acquiring.cards;

import app.support.AppUtilsKt;

import ru.tinkoff.acquiring.sdk.models.Card;

public final class CardSelected extends CardsListEvent {
    public final Card selectedCard;

    public CardSelected(Card selectedCard) {
        super();
        AppUtilsKt.checkNotNullParameter(selectedCard, "selectedCard");
        this.selectedCard = selectedCard;
    }
}
