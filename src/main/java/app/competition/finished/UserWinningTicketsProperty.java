/*
 * Kotlin property reference to CompetitionFinishedState.userWinningTickets, shared as instance.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserWinningTicketsProperty extends PropertyReference1Impl {
    /**
     * The field name and the JVM getter signature returning List are passed with flags 0.
     */
    public static final UserWinningTicketsProperty instance = new UserWinningTicketsProperty(CompetitionFinishedState.class, "userWinningTickets", "getUserWinningTickets()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        // Any receiver that is not a CompetitionFinishedState fails with ClassCastException.
        return ((CompetitionFinishedState) receiver).userWinningTickets;
    }

    public UserWinningTicketsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
