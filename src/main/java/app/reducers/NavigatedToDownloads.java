/*
 * Stateless marker message with one shared instance; any two NavigatedToDownloads are equal, and
 * their hash and text are constants.
 */
package app.reducers;

public final class NavigatedToDownloads implements MessageState {
	public static final NavigatedToDownloads instance = new NavigatedToDownloads();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigatedToDownloads)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -732043409;
	}

	@Override
	public final String toString() {
		return "NavigatedToDownloads";
	}
}
