/*
 * Selfie-screen effect that carries a StringResource message. Equality and hash depend only on
 * that text, so two effects with equal text are interchangeable.
 */
package identification.action;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class MessageGiven implements IdentificationSelfieEffect {

    public final StringResource text;

    public MessageGiven(StringResource text) {
        // Rejecting null text here lets hashCode call text.hashCode without a guard.
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageGiven)) {
            return false;
        }
        StringResource otherText = ((MessageGiven) o).text;
        if (!AppUtilsKt.equalsNullable(this.text, otherText)) {
            return false;
        }
        return true;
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
