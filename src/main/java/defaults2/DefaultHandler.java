/*
 * Stateless StatistEvent implementation shared through one static instance.
 */
package defaults2;

import events.StatistEvent;

public final class DefaultHandler implements StatistEvent {
    public static final DefaultHandler instance = new DefaultHandler();
}
