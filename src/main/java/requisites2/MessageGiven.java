/*
 * Event value carrying a non-null title and text. Equality covers both fields, the hash combines
 * both, and toString lists them.
 */
package requisites2;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class MessageGiven implements RequisitesEvent {
    public final String title;
    public final String text;

    public MessageGiven(String str, String str2) {
        AppUtilsKt.checkNotNullParameter(str, "title");
        AppUtilsKt.checkNotNullParameter(str2, "text");
        this.title = str;
        this.text = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGiven)) {
            return false;
        }
        MessageGiven messageGiven = (MessageGiven) obj;
        if (AppUtilsKt.equalsNullable(this.title, messageGiven.title)) {
            return AppUtilsKt.equalsNullable(this.text, messageGiven.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a title hash of 2 and a text hash of 5 give 2 * 31 + 5 = 67; overflow wraps
        // around as normal int arithmetic.
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageGiven(title=");
        sb.append(this.title);
        sb.append(", text=");
        return TextHelpers.appendTwo(sb, this.text, ")");
    }
}
