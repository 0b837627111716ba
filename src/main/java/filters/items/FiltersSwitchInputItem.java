/*
 * Filter list row for an on/off switch. matchesItem holds only for a row with the same isChecked
 * state, because it compares with equals. matchesContent holds for any other switch row, checked
 * or not.
 */
package filters.items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

public final class FiltersSwitchInputItem implements ItemMatcher {

	public final boolean isChecked;
	public FiltersSwitchInputItem(boolean isChecked){

		this.isChecked = isChecked;
	}

	@Override
	public boolean matchesItem(ItemMatcher other) {
		return AppUtilsKt.equalsNullable(this,other);
	}

	@Override
	public boolean matchesContent(ItemMatcher other) {
		return other instanceof FiltersSwitchInputItem;
	}

	@Override
	public boolean equals(Object o) {
		if (this==o) return true;
		if (!(o instanceof FiltersSwitchInputItem)) return false;
		FiltersSwitchInputItem that = (FiltersSwitchInputItem) o;
		if (!(isChecked== that.isChecked))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, which compares isChecked alone, so equal rows always have the
		// same hash.
		return Boolean.hashCode(isChecked);
	}

	@Override
	public String toString() {
		return "FiltersSwitchInputItem(isChecked="+isChecked+")";
	}
}
