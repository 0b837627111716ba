/*
 * A one-argument function that takes a SessionInfo and returns one built from it, with this
 * object's label and source.a put in. Both id branches do the same work, so id does not change the
 * result.
 */
package acquiring.cards;

import app.support.AppUtilsKt;

import toggles.remote.SessionInfo;
import toggles.remote.a_2;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class CardStateUpdater extends Lambda implements UnaryFunction {
    public final a_2 source;
    public final String label;
    public final int id;
    public CardStateUpdater(a_2 source, String label, int id) {
        super(1);
        this.id = id;
        this.source = source;
        this.label = label;
    }

    public final SessionInfo copyState(SessionInfo sessionInfo) {
        String label = this.label;
        int id = this.id;
        a_2 source = this.source;
        switch (id) {
            case 0:
                AppUtilsKt.checkNotNullParameter(sessionInfo, "it");
                // The fourth slot is passed as null together with the mask 8; only the label and
                // source.a come from this object.
                return SessionInfo.a(sessionInfo, label, source.a, null, 8);
            default:
                AppUtilsKt.checkNotNullParameter(sessionInfo, "it");
                return SessionInfo.a(sessionInfo, label, source.a, null, 8);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (id) {
            case 0:
                return copyState((SessionInfo) p1);
            default:
                return copyState((SessionInfo) p1);
        }
    }
}
