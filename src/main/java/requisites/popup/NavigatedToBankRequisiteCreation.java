/*
 * Pop-up event asking to open bank requisite creation. It holds whether this is the first
 * requisite and a widget URL string, and equality and hashing use both values.
 */
package requisites.popup;

import app.support.AppUtilsKt;

public final class NavigatedToBankRequisiteCreation implements PopUpEvent {
    public final boolean isFirstRequisite;
    public final String widgetUrl;

    public NavigatedToBankRequisiteCreation(boolean isFirstRequisite, String widgetUrl) {
        // Only the URL is null-checked; the boolean cannot be null.
        AppUtilsKt.checkNotNullParameter(widgetUrl, "widgetUrl");
        this.isFirstRequisite = isFirstRequisite;
        this.widgetUrl = widgetUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToBankRequisiteCreation)) {
            return false;
        } else {
            if (this.isFirstRequisite != ((NavigatedToBankRequisiteCreation) other).isFirstRequisite) {
                return false;
            } else {
                return AppUtilsKt.equalsNullable(this.widgetUrl, ((NavigatedToBankRequisiteCreation) other).widgetUrl);
            }
        }
    }

    public int hashCode() {
        // Example: true with URL u gives Boolean.hashCode(true) * 31 + u.hashCode(), that is 1231
        // * 31 plus the URL hash.
        int hash = Boolean.hashCode(this.isFirstRequisite);
        return hash * 31 + this.widgetUrl.hashCode();
    }

    public String toString() {
        return "NavigatedToBankRequisiteCreation(isFirstRequisite=" + this.isFirstRequisite + ", widgetUrl=" + this.widgetUrl + ')';
    }
}
