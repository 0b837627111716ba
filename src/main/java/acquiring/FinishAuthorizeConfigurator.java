/*
 * Fills a FinishAuthorizeRequest with the captured payment id, email, payment source, extra data
 * and IP, plus device details read from android.os.Build at call time.
 */
package acquiring;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import android.os.Build;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.models.PaymentSource;
import ru.tinkoff.acquiring.sdk.requests.FinishAuthorizeRequest;

import kotlin.Unit;

public final class FinishAuthorizeConfigurator extends Lambda implements UnaryFunction {

   public final long paymentId;
   public final String email;
   public final PaymentSource source;
   public final Map data;
   public final String ip;

   public FinishAuthorizeConfigurator(long paymentId, String email, PaymentSource source, Map data, String ip) {
      super(1);
      this.paymentId = paymentId;
      this.email = email;
      this.source = source;
      this.data = data;
      this.ip = ip;
   }

   @Override
   public final Object invoke(Object p0) {
      FinishAuthorizeRequest request = (FinishAuthorizeRequest) p0;
      AppUtilsKt.checkNotNullParameter(request, "$this$finishAuthorize");
      request.setPaymentId(this.paymentId);
      String email = this.email;
      request.setEmail(email);
      request.setPaymentSource(this.source);
      request.setData(this.data);
      // The SDK version sent is a constant string in this code.
      request.setSdkVersion("4.1.4");
      // Sends the Android API level as a decimal string; for example, SDK_INT 33 becomes "33".
      request.setSoftwareVersion(String.valueOf(Build.VERSION.SDK_INT));
      request.setDeviceModel(Build.MODEL);
      request.setIp(this.ip);
      // Email sending is requested whenever an email was given, even an empty string; only null
      // turns it off.
      request.setSendEmail(email != null);
      return Unit.INSTANCE;
   }
}
