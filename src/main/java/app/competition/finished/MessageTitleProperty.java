package app.competition.finished;

import kg.q_2;

public final class MessageTitleProperty extends q_2 {
    /**
     * One shared accessor; the signature string declares a StringResource return and must follow
     * messageTitle's type.
     */
    public static final MessageTitleProperty instance = new MessageTitleProperty(CompetitionFinishedState.class, "messageTitle", "getMessageTitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionFinishedState) receiver).messageTitle;
    }

    public MessageTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
