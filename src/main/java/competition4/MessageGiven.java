/*
 * Competition event that carries a StringResource text. Equality and hashing depend only on that
 * text, so two messages with equal texts count as the same value.
 */
package competition4;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class MessageGiven implements CompetitionEvent {
    public final StringResource text;

    public MessageGiven(StringResource stringResource) {
        AppUtilsKt.checkNotNullParameter(stringResource, "text");
        this.text = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An AccentedMessageGiven with the same text is not equal, because the type check is for
        // this class only.
        if (!(obj instanceof MessageGiven)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.text, ((MessageGiven) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("MessageGiven(text="), this.text, ")");
    }
}
