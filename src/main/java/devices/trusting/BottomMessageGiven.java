/*
 * A BottomMessage that carries one non-null StringResource; equality and hash depend on that text
 * alone.
 */
package devices.trusting;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final   class BottomMessageGiven implements BottomMessage {
    public final StringResource text;

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BottomMessageGiven)) {
            return false;
        } else {
           BottomMessageGiven holder = (BottomMessageGiven) obj;
            if (AppUtilsKt.equalsNullable(this.text, holder.text)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null text, so this call always has a non-null receiver.
        return this.text.hashCode();
    }

    public BottomMessageGiven( StringResource text) {
        // A null text fails here rather than later in hashCode.
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text = text;
    }



    @Override
    public final java.lang.String toString() {
        // The builder, the text and the closing parenthesis are passed to h7_2.k, whose result is
        // returned.
        return h7_2.k(new StringBuilder("BottomMessageGiven(text="), this.text, ")");
    }
}
