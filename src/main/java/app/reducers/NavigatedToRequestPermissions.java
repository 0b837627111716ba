/*
 * Stateless marker message with a single shared instance; equals holds for any
 * NavigatedToRequestPermissions, and hashCode and toString return constants.
 */
package app.reducers;

public final class NavigatedToRequestPermissions implements MessageState {
	public static final NavigatedToRequestPermissions instance = new NavigatedToRequestPermissions();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigatedToRequestPermissions)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1712439183;
	}

	@Override
	public final String toString() {
		return "NavigatedToRequestPermissions";
	}
}
