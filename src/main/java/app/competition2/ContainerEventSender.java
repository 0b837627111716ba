/*
 * Fires signals that carry no data. emit pushes Unit into events and returns the suspension marker
 * if the send had to wait, otherwise Unit. Readers subscribe through eventFlow, which wraps the
 * same events.
 */
package app.competition2;

import cj.EventFlow;
import cj.EventFlows;
import cj.SharedEventFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContainerEventSender {
  public final EventFlow events = EventFlows.create(0, null, 7);
  public final SharedEventFlow eventFlow = new SharedEventFlow(this.events);

  public final Object emit(kotlin.coroutines.Continuation continuation) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    Object emit = this.events.emit(unit, continuation);
    return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : unit;
  }
}
