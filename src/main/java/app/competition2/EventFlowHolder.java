package app.competition2;

import cj.b1_2;
import cj.c1_2;
import cj.v0_2;

public final class EventFlowHolder {
  public final b1_2 channel = c1_2.a(0, null, 7);
  /**
   * Each holder builds its own channel, and flow is built over it.
   */
  public final v0_2 flow = new v0_2(this.channel);
}
