/*
 * Filter list row for a date range input. matchesItem holds only when the other row equals this
 * one, which requires an equal dateRange. matchesContent holds for any other date input row,
 * whatever its range.
 */
package filters.items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class FiltersDateInputItem implements ItemMatcher {

	public final StringResource dateRange;
	/**
	 * Accepts only an IntResource, even though the field is typed as the wider StringResource.
	 */
	public FiltersDateInputItem(StringResource.IntResource dateRange){

		this.dateRange = dateRange;
	}

	@Override
	public boolean matchesItem(ItemMatcher other) {
		return AppUtilsKt.equalsNullable(this,other);
	}

	@Override
	public boolean matchesContent(ItemMatcher other) {
		return other instanceof FiltersDateInputItem;
	}

	@Override
	public boolean equals(Object o) {
		if (this==o) return true;
		if (!(o instanceof FiltersDateInputItem)) return false;
		FiltersDateInputItem that = (FiltersDateInputItem) o;
		if (!AppUtilsKt.equalsNullable(dateRange,that.dateRange))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// A null range hashes to 0 instead of throwing.
		return dateRange ==null? 0:dateRange.hashCode();
	}

	@Override
	public String toString() {
		return h7_2.k(new StringBuilder("FiltersDateInputItem(dateRange="), dateRange, ")");
	}
}
