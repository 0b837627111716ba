/*
 * Wraps a DeviceDataCollector so that one of thirty static methods on that class can be handed out
 * as a Collector callback. The kind given at construction decides which method collect calls. Both
 * fields are final, so an object always makes the same call with the same collector, and only the
 * parameter object changes between calls.
 */
package app.device;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class DeviceInfoCollector implements DeviceDataParam.Collector {

  public final DeviceDataCollector collector;
  /**
   * Numbering is local to this class: kind 0 calls Y here but U in DeviceCollector, so the same
   * integer picks different methods in the two wrappers.
   */
  public final int kind;

  public DeviceInfoCollector(DeviceDataCollector collector, int kind) {
    this.kind = kind;
    this.collector = collector;
  }

  @Override
  public final void collect(DeviceDataParam paramsSetter) {
    // Cases 0 to 28 each call a distinct method; for example, kind 7 calls k and kind 28 calls l.
    switch (kind) {
      case 0:
        DeviceDataCollector.Y(collector, paramsSetter);
        break;
      case 1:
        DeviceDataCollector.j0(collector, paramsSetter);
        break;
      case 2:
        DeviceDataCollector.v0(collector, paramsSetter);
        break;
      case 3:
        DeviceDataCollector.q0(collector, paramsSetter);
        break;
      case 4:
        DeviceDataCollector.G(collector, paramsSetter);
        break;
      case 5:
        DeviceDataCollector.B(collector, paramsSetter);
        break;
      case 6:
        DeviceDataCollector.c0(collector, paramsSetter);
        break;
      case 7:
        DeviceDataCollector.k(collector, paramsSetter);
        break;
      case 8:
        DeviceDataCollector.s(collector, paramsSetter);
        break;
      case 9:
        DeviceDataCollector.K(collector, paramsSetter);
        break;
      case 10:
        DeviceDataCollector.p0(collector, paramsSetter);
        break;
      case 11:
        DeviceDataCollector.r0(collector, paramsSetter);
        break;
      case 12:
        DeviceDataCollector.W(collector, paramsSetter);
        break;
      case 13:
        DeviceDataCollector.q(collector, paramsSetter);
        break;
      case 14:
        DeviceDataCollector.N(collector, paramsSetter);
        break;
      case 15:
        DeviceDataCollector.n0(collector, paramsSetter);
        break;
      case 16:
        DeviceDataCollector.L(collector, paramsSetter);
        break;
      case 17:
        DeviceDataCollector.j(collector, paramsSetter);
        break;
      case 18:
        DeviceDataCollector.D(collector, paramsSetter);
        break;
      case 19:
        DeviceDataCollector.O(collector, paramsSetter);
        break;
      case 20:
        DeviceDataCollector.a0(collector, paramsSetter);
        break;
      case 21:
        DeviceDataCollector.g0(collector, paramsSetter);
        break;
      case 22:
        DeviceDataCollector.P(collector, paramsSetter);
        break;
      case 23:
        DeviceDataCollector.r(collector, paramsSetter);
        break;
      case 24:
        DeviceDataCollector.A(collector, paramsSetter);
        break;
      case 25:
        DeviceDataCollector.M(collector, paramsSetter);
        break;
      case 26:
        DeviceDataCollector.R(collector, paramsSetter);
        break;
      case 27:
        DeviceDataCollector.v(collector, paramsSetter);
        break;
      case 28:
        DeviceDataCollector.l(collector, paramsSetter);
        break;
      // Any kind outside 0 to 28, negatives included, calls i, so a mistyped kind collects through
      // i instead of failing.
      default:
        DeviceDataCollector.i(collector, paramsSetter);
        break;
    }
  }
}
