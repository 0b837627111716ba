package app.competition.finished;

import kg.q_2;

public final class WinningTicketsProperty extends q_2 {
    /**
     * One shared accessor; the signature string declares a raw List, matching the field's type.
     */
    public static final WinningTicketsProperty instance = new WinningTicketsProperty(CompetitionFinishedState.class, "winningTickets", "getWinningTickets()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionFinishedState) receiver).winningTickets;
    }

    public WinningTicketsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
