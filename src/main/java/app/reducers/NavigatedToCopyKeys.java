/*
 * Message carrying a list of keys. The constructor rejects a null list, and equality and hash come
 * from the list alone, so messages with equal lists are equal.
 */
package app.reducers;

import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

public final class NavigatedToCopyKeys implements MessageState {
	public final List keys;

	public NavigatedToCopyKeys(List list) {
		AppUtilsKt.checkNotNullParameter(list, "keys");
		keys = list;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigatedToCopyKeys)) {
			return false;
		}
		NavigatedToCopyKeys navigatedToCopyKeys = (NavigatedToCopyKeys) obj;
		return AppUtilsKt.equalsNullable(keys, navigatedToCopyKeys.keys);
	}

	@Override
	public final int hashCode() {
		return keys.hashCode();
	}

	@Override
	public final String toString() {
		// appendList adds the keys and the closing text.
		return TextHelpers.appendList(new StringBuilder("NavigatedToCopyKeys(keys="), keys, ")");
	}
}
