/*
 * Stateless marker message with one shared instance, equal to any ActSigned, with a constant hash
 * and fixed text.
 */
package app.reducers;

public final class ActSigned implements MessageState {
	public static final ActSigned instance = new ActSigned();

	@Override
	public final boolean equals(Object obj) {
		return this == obj || (obj instanceof ActSigned && true);
	}

	@Override
	public final int hashCode() {
		return 1563934652;
	}

	@Override
	public final String toString() {
		return "ActSigned";
	}
}
