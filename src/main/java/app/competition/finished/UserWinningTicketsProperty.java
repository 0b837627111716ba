package app.competition.finished;

import kg.q_2;

public final class UserWinningTicketsProperty extends q_2 {
    /**
     * One shared accessor; the signature string declares a raw List, matching the field's type.
     */
    public static final UserWinningTicketsProperty instance = new UserWinningTicketsProperty(CompetitionFinishedState.class, "userWinningTickets", "getUserWinningTickets()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionFinishedState) receiver).userWinningTickets;
    }

    public UserWinningTicketsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
