/*
 * Immutable item holding a checked flag and an enabled flag, matched fully by matchesItem and by
 * type alone in matchesContent.
 */
package requisite;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class RequisiteSwitchItem implements ItemMatcher {

    public final boolean isChecked;

    public final boolean isEnabled;

    public RequisiteSwitchItem(boolean isChecked, boolean isEnabled) {
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        // A switch item with different flags still matches on content; only matchesItem looks at
        // the flag values.
        return other instanceof RequisiteSwitchItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisiteSwitchItem)) {
            return false;
        }
        RequisiteSwitchItem requisiteSwitchItem = (RequisiteSwitchItem) other;
        // The checked flag is compared before the enabled flag; both must agree.
        if (this.isChecked != requisiteSwitchItem.isChecked) {
            return false;
        }
        return this.isEnabled == requisiteSwitchItem.isEnabled;
    }

    @Override
    public int hashCode() {
        // Example: checked true and enabled false give 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.isChecked) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        return "RequisiteSwitchItem(isChecked=" + this.isChecked + ", isEnabled=" + this.isEnabled + ')';
    }
}
