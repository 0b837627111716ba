/*
 * Owns one event channel and exposes it for reading as flow, which wraps that same channel.
 */
package app.competition2;

import cj.EventFlow;
import cj.EventFlows;
import cj.SharedEventFlow;

public final class EventFlowHolder {
  public final EventFlow channel = EventFlows.create(0, null, 7);
  public final SharedEventFlow flow = new SharedEventFlow(this.channel);
}
