/*
 * Carries the url of the receipt to show as a MessageState value, with equality and hash code
 * based only on that url.
 */
package app.details;

import kotlin.jvm.internal.Intrinsics;

public final class ShownReceipt
implements MessageState {
    public final String url;

    public ShownReceipt(String string) {
        this.url = string;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ShownReceipt)) {
                return false;
            }
            object = (ShownReceipt)object;
            // Intrinsics.areEqual checks for null and then uses String.equals, so two instances
            // with equal url strings are equal.
            if (!Intrinsics.areEqual(this.url, ((ShownReceipt)object).url)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShownReceipt(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
