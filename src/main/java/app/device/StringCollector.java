/*
 * Binds one string to a collect callback. Kind 0 passes it with the parameter object to a, kind 1
 * to b, and any other kind to c. These are the String overloads, which Java picks from the
 * argument type.
 */
package app.device;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class StringCollector implements DeviceDataParam.Collector {

  public final String s;
  public final int kind;

  public StringCollector(String s, int kind) {
    this.kind = kind;
    this.s = s;
  }

  @Override
  public final void collect(DeviceDataParam paramsSetter) {
    switch (kind) {
      case 0:
        DeviceDataCollector.a(s, paramsSetter);
        break;
      case 1:
        DeviceDataCollector.b(s, paramsSetter);
        break;
      default:
        DeviceDataCollector.c(s, paramsSetter);
        break;
    }
  }
}
