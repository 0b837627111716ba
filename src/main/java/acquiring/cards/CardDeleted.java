/*
 * An event subclass of CardsListEvent holding an a_2 card value, which the constructor rejects if
 * null.
 */
package acquiring.cards;

import app.support.AppUtilsKt;

import tc0.a_2;

public final class CardDeleted extends CardsListEvent {
        public final a_2 deletedCard;

        public CardDeleted(a_2 deletedCard) {
            super();
            AppUtilsKt.checkNotNullParameter(deletedCard, "deletedCard");
            this.deletedCard = deletedCard;
        }
    }
