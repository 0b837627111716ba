package app.competition2;

import cj.b1_2;
import cj.c1_2;
import cj.v0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContainerEventSender {
  public final b1_2 events = c1_2.a(0, null, 7);
  public final v0_2 eventFlow = new v0_2(this.events);

  /**
   * Returns COROUTINE_SUSPENDED while the emit is suspended and returns unit once it completes.
   */
  public final Object emit(kotlin.coroutines.Continuation continuation) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    Object emit = this.events.emit(unit, continuation);
    return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : unit;
  }
}
