/*
 * Competition event that carries one StringResource text and behaves as a value. Two instances are
 * equal when equalsNullable finds their texts equal, and the hash is the text's hash, so equal
 * events hash alike.
 */
package competition4;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class AccentedMessageGiven implements CompetitionEvent {
    public final StringResource text;

    public AccentedMessageGiven(StringResource stringResource) {
        AppUtilsKt.checkNotNullParameter(stringResource, "text");
        this.text = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A MessageGiven with the same text is not equal, because the type check is for this final
        // class.
        if (!(obj instanceof AccentedMessageGiven)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.text, ((AccentedMessageGiven) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("AccentedMessageGiven(text="), this.text, ")");
    }
}
