/*
 * Adapts a DeviceDataCollector to the Collector callback. Each object fixes one kind when it is
 * built, and every collect call passes the held collector and the incoming parameter object to the
 * static method that kind selects. Kinds 0 to 12 each map to their own method, and all other
 * values fall through to p.
 */
package app.device;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class DeviceCollector implements DeviceDataParam.Collector {

  /**
   * Passed unchanged as the first argument to whichever static method runs; this class does not
   * null-check it.
   */
  public final DeviceDataCollector collector;
  public final int kind;

  public DeviceCollector(DeviceDataCollector collector, int kind) {
    this.kind = kind;
    this.collector = collector;
  }

  @Override
  public final void collect(DeviceDataParam paramsSetter) {
    // Example: kind 4 calls b, kind 12 calls d, and kind 13 or -1 reaches the default branch.
    switch (kind) {
      case 0:
        DeviceDataCollector.U(collector, paramsSetter);
        break;
      case 1:
        DeviceDataCollector.C(collector, paramsSetter);
        break;
      case 2:
        DeviceDataCollector.F(collector, paramsSetter);
        break;
      case 3:
        DeviceDataCollector.n(collector, paramsSetter);
        break;
      case 4:
        DeviceDataCollector.b(collector, paramsSetter);
        break;
      case 5:
        DeviceDataCollector.f0(collector, paramsSetter);
        break;
      case 6:
        DeviceDataCollector.I(collector, paramsSetter);
        break;
      case 7:
        DeviceDataCollector.e0(collector, paramsSetter);
        break;
      case 8:
        DeviceDataCollector.o0(collector, paramsSetter);
        break;
      case 9:
        DeviceDataCollector.a(collector, paramsSetter);
        break;
      case 10:
        DeviceDataCollector.X(collector, paramsSetter);
        break;
      case 11:
        DeviceDataCollector.c(collector, paramsSetter);
        break;
      case 12:
        DeviceDataCollector.d(collector, paramsSetter);
        break;
      default:
        DeviceDataCollector.p(collector, paramsSetter);
        break;
    }
  }
}
