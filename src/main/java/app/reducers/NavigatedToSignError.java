/*
 * Stateless marker message with one shared instance; any two NavigatedToSignError are equal, with
 * a constant hash and fixed text.
 */
package app.reducers;

public final class NavigatedToSignError implements MessageState {
	public static final NavigatedToSignError instance = new NavigatedToSignError();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigatedToSignError)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -997084977;
	}

	@Override
	public final String toString() {
		return "NavigatedToSignError";
	}
}
