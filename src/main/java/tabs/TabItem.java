/*
 * Value pair of two ints, id and title, equal only when both match and printed with both.
 */
package tabs;

public final class TabItem {
	public final int id;
	public final int title;

	public TabItem(int id, int title) {
		this.id = id;
		this.title = title;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TabItem)) return false;
		TabItem other = (TabItem) o;
		if (this.id != other.id) return false;
		return this.title == other.title;
	}

	@Override
	public final int hashCode() {
		// For id 2 and title 5 the hash is 2 * 31 + 5 = 67, since Integer.hashCode returns the
		// value itself.
		int result = Integer.hashCode(this.id);
		result = result * 31 + Integer.hashCode(this.title);
		return result;
	}

	@Override
	public final String toString() {
		return "TabItem(id=" + this.id + ", title=" + this.title + ")";
	}
}
