/*
 * A success-styled info message that fixes the success icon and background colour and compares by
 * its message alone.
 */
package ui.items;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;

public final class InfoMessageSuccessItem extends InfoMessageItem {
    public final StringResource message;

    public InfoMessageSuccessItem(StringResource message) {
        // The two resource ids are left out of equals and hashCode. They are fixed for this class,
        // and the instanceof check already keeps success and warning messages apart.
        super(R.drawable.ic_info_message_success, R.color.bg_info_message_success, message);
        AppUtilsKt.checkNotNullParameter(message, "message");
        // The message is stored here because the base constructor only checks it and getMessage
        // must return it.
        this.message = message;
    }

    @Override // ui.items.InfoMessageItem
    public final StringResource getMessage() {
        return this.message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoMessageSuccessItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.message, ((InfoMessageSuccessItem) other).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("InfoMessageSuccessItem(message="), this.message, ")");
    }
}
