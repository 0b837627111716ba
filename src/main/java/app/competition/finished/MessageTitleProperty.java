/*
 * Kotlin property reference to CompetitionFinishedState.messageTitle, shared as instance.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MessageTitleProperty extends PropertyReference1Impl {
    /**
     * The owner class, the field name and the JVM getter signature are passed with flags 0.
     */
    public static final MessageTitleProperty instance = new MessageTitleProperty(CompetitionFinishedState.class, "messageTitle", "getMessageTitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a CompetitionFinishedState fails with ClassCastException.
        return ((CompetitionFinishedState) receiver).messageTitle;
    }

    public MessageTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
