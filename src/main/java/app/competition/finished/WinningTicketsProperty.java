/*
 * Kotlin property reference to CompetitionFinishedState.winningTickets, shared as instance.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class WinningTicketsProperty extends PropertyReference1Impl {
    /**
     * The field name and the JVM getter signature returning List are passed with flags 0.
     */
    public static final WinningTicketsProperty instance = new WinningTicketsProperty(CompetitionFinishedState.class, "winningTickets", "getWinningTickets()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        // A receiver of another type fails with ClassCastException.
        return ((CompetitionFinishedState) receiver).winningTickets;
    }

    public WinningTicketsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
