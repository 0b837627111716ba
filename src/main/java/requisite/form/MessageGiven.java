/*
 * Creation event carrying a message as a required StringResource. Equality, hash and text form all
 * follow that one resource.
 */
package requisite.form;


import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class MessageGiven implements RequisiteCreationEvent {

    public final StringResource text;

    public MessageGiven(StringResource text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Set only after the null check, so text is never null in a built event.
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal when their resources are equal by StringResource.equals.
        return (obj instanceof MessageGiven) && Intrinsics.areEqual(this.text, ((MessageGiven) obj).text);
    }

    @Override
    public final int hashCode() {
        // The hash is the resource's own hash, so equal events hash alike.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("MessageGiven(text="), this.text, ")");
    }
}
