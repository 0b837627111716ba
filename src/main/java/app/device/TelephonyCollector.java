/*
 * Turns a TelephonyManager into a Collector callback: collect passes the stored manager and the
 * incoming parameter object to the one static DeviceDataCollector method that kind picks. Both
 * fields are final, so each object always makes the same call, and the class keeps no other state.
 */
package app.device;

import android.telephony.TelephonyManager;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class TelephonyCollector implements DeviceDataParam.Collector {

  public final TelephonyManager telephonyManager;
  /**
   * Kind 0 calls a, 1 to 10 call k to t, 11 calls b, 12 to 17 call u to z, 18 to 24 call c to i,
   * and the default calls j. Check this order before inserting a case.
   */
  public final int kind;

  public TelephonyCollector(TelephonyManager telephonyManager, int kind) {
    this.kind = kind;
    this.telephonyManager = telephonyManager;
  }

  @Override
  public final void collect(DeviceDataParam paramsSetter) {
    switch (kind) {
      case 0:
        // These single-letter methods are the TelephonyManager overloads, which Java picks by
        // argument type, so a here is not the same method as a in StringCollector or
        // DeviceCollector.
        DeviceDataCollector.a(telephonyManager, paramsSetter);
        break;
      case 1:
        DeviceDataCollector.k(telephonyManager, paramsSetter);
        break;
      case 2:
        DeviceDataCollector.l(telephonyManager, paramsSetter);
        break;
      case 3:
        DeviceDataCollector.m(telephonyManager, paramsSetter);
        break;
      case 4:
        DeviceDataCollector.n(telephonyManager, paramsSetter);
        break;
      case 5:
        DeviceDataCollector.o(telephonyManager, paramsSetter);
        break;
      case 6:
        DeviceDataCollector.p(telephonyManager, paramsSetter);
        break;
      case 7:
        DeviceDataCollector.q(telephonyManager, paramsSetter);
        break;
      case 8:
        DeviceDataCollector.r(telephonyManager, paramsSetter);
        break;
      case 9:
        DeviceDataCollector.s(telephonyManager, paramsSetter);
        break;
      case 10:
        DeviceDataCollector.t(telephonyManager, paramsSetter);
        break;
      case 11:
        DeviceDataCollector.b(telephonyManager, paramsSetter);
        break;
      case 12:
        DeviceDataCollector.u(telephonyManager, paramsSetter);
        break;
      case 13:
        DeviceDataCollector.v(telephonyManager, paramsSetter);
        break;
      case 14:
        DeviceDataCollector.w(telephonyManager, paramsSetter);
        break;
      case 15:
        DeviceDataCollector.x(telephonyManager, paramsSetter);
        break;
      case 16:
        DeviceDataCollector.y(telephonyManager, paramsSetter);
        break;
      case 17:
        DeviceDataCollector.z(telephonyManager, paramsSetter);
        break;
      case 18:
        DeviceDataCollector.c(telephonyManager, paramsSetter);
        break;
      case 19:
        DeviceDataCollector.d(telephonyManager, paramsSetter);
        break;
      case 20:
        DeviceDataCollector.e(telephonyManager, paramsSetter);
        break;
      case 21:
        DeviceDataCollector.f(telephonyManager, paramsSetter);
        break;
      case 22:
        DeviceDataCollector.g(telephonyManager, paramsSetter);
        break;
      case 23:
        DeviceDataCollector.h(telephonyManager, paramsSetter);
        break;
      case 24:
        DeviceDataCollector.i(telephonyManager, paramsSetter);
        break;
      // Kind 25, 99 or any negative value ends up here.
      default:
        DeviceDataCollector.j(telephonyManager, paramsSetter);
        break;
    }
  }
}
