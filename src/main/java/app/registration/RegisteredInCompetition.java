/*
 * An immutable value that pairs a competition id with a welcome message. Both are rejected when
 * null, and equality, hashing and text all use both fields.
 */
package app.registration;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class RegisteredInCompetition {
    public final String competitionId;
    public final String welcomeMessage;

    public RegisteredInCompetition(String competitionId, String welcomeMessage) {
        AppUtilsKt.checkNotNullParameter(competitionId, "competitionId");
        AppUtilsKt.checkNotNullParameter(welcomeMessage, "welcomeMessage");
        this.competitionId = competitionId;
        this.welcomeMessage = welcomeMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and every object of another type compare unequal here.
        if (!(obj instanceof RegisteredInCompetition)) {
            return false;
        }
        RegisteredInCompetition registeredInCompetition = (RegisteredInCompetition) obj;
        String str = registeredInCompetition.competitionId;
        if (!AppUtilsKt.equalsNullable(competitionId, str)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(welcomeMessage, registeredInCompetition.welcomeMessage);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null after construction, so no null branch is needed; for example,
        // id "a" (hash 97) and message "b" (hash 98) give 97 * 31 + 98 = 3105.
        return welcomeMessage.hashCode() + (competitionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The prefix builder, the message and the closing parenthesis are passed to
        // TextHelpers.appendTwo to finish the text.
        return TextHelpers.appendTwo(new StringBuilder("RegisteredInCompetition(competitionId=").append(competitionId)
                .append(", welcomeMessage="), welcomeMessage, ")");
    }
}
