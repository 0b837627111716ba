/*
 * Stateless marker message with one shared instance; any two RefreshParentRequested are equal,
 * with a constant hash and fixed text.
 */
package app.reducers;

public final class RefreshParentRequested implements MessageState {
	public static final RefreshParentRequested instance = new RefreshParentRequested();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RefreshParentRequested)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1530486053;
	}

	@Override
	public final String toString() {
		return "RefreshParentRequested";
	}
}
