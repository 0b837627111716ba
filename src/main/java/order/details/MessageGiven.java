/*
 * Event carrying a text that EventHandler shows in a message bar. Equality and the hash follow
 * that text alone.
 */
package order.details;

import com.google.android.gms.internal.measurement.h7_2;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public final class MessageGiven implements OrderDetailsEvent {
    public final StringResource text;

    public MessageGiven(StringResource text) {
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any object that is not a MessageGiven compare unequal; otherwise the two texts
        // decide.
        return (other instanceof MessageGiven) && AppUtilsKt.areEqual(this.text, ((MessageGiven) other).text);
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
