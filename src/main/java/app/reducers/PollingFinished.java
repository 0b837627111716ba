package app.reducers;

/**
 * Stateless message: the polling of the act after its signature ended (ActSignPollingHandler),
 * the act and its document as the server has them now; the screen takes no action on it.
 */
public final class PollingFinished implements MessageState {
	public static final PollingFinished instance = new PollingFinished();

	@Override
	public final boolean equals(Object obj) {
		return this == obj || obj instanceof PollingFinished;
	}

	@Override
	public final int hashCode() {
		return PollingFinished.class.getName().hashCode();
	}

	@Override
	public final String toString() {
		return "PollingFinished";
	}
}
