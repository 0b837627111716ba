/*
 * Effect that carries a StringResource text; equality and hashing depend on that text alone.
 */
package app.citizenship;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class MessageGivenAction implements IdentificationCitizenshipEffect {
    public final StringResource text;

    public MessageGivenAction(StringResource stringResource) {
        // A null text throws NullPointerException here, so hashCode can call text.hashCode without
        // a check.
        Intrinsics.checkNotNullParameter(stringResource, "text");
        this.text = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGivenAction) || !Intrinsics.areEqual(this.text, ((MessageGivenAction) obj).text)) {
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
        StringBuilder sb = new StringBuilder("MessageGiven(text=");
        // The builder holding "MessageGiven(text=", the text and ")" are handed to h7_2.k, whose
        // string is returned.
        return h7_2.k(sb, this.text, ")");
    }
}
