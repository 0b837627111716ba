/*
 * Event value asking for navigation to bank requisite creation. It holds whether this is the first
 * requisite and a non-null widget URL, and equality and hashing cover both fields.
 */
package requisites2;

import app.support.AppUtilsKt;

public final class NavigatedToBankRequisiteCreation implements RequisitesEvent {
    public final boolean isFirstRequisite;
    public final String widgetUrl;

    public NavigatedToBankRequisiteCreation(boolean z, String str) {
        AppUtilsKt.checkNotNullParameter(str, "widgetUrl");
        this.isFirstRequisite = z;
        this.widgetUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToBankRequisiteCreation)) {
            return false;
        }
        NavigatedToBankRequisiteCreation navigatedToBankRequisiteCreation = (NavigatedToBankRequisiteCreation) obj;
        if (this.isFirstRequisite != navigatedToBankRequisiteCreation.isFirstRequisite) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.widgetUrl, navigatedToBankRequisiteCreation.widgetUrl);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, true with a URL
        // whose hash is 0 yields 1231 * 31 = 38161.
        return this.widgetUrl.hashCode() + (Boolean.hashCode(this.isFirstRequisite) * 31);
    }

    @Override
    public final String toString() {
        return "NavigatedToBankRequisiteCreation(isFirstRequisite=" + this.isFirstRequisite + ", widgetUrl=" + this.widgetUrl + ')';
    }
}
