/*
 * An event wrapping a Throwable; the constructor rejects null, so throwable is always set.
 */
package acquiring.cards;

import app.support.AppUtilsKt;

public final class Failure extends CardsListEvent {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            super();
            AppUtilsKt.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }
    }
