/*
 * Stateless marker message with a single shared instance; equals holds for any
 * NavigatedToUserIdentification, and hashCode and toString return constants.
 */
package app.reducers;

public final class NavigatedToUserIdentification implements MessageState {
	public static final NavigatedToUserIdentification instance = new NavigatedToUserIdentification();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigatedToUserIdentification)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 678523157;
	}

	@Override
	public final String toString() {
		return "NavigatedToUserIdentification";
	}
}
