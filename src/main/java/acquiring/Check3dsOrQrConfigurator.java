/*
 * Configures one of two acquiring SDK requests with a payment id and a source, choosing the
 * request type by kind. With kind 0 it fills a Check3dsVersionRequest with a CardSource; any other
 * kind fills a GetQrRequest with a DataTypeQr, and both return Unit.
 */
package acquiring;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import java.io.Serializable;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.models.enums.DataTypeQr;
import ru.tinkoff.acquiring.sdk.models.paysources.CardSource;
import ru.tinkoff.acquiring.sdk.requests.Check3dsVersionRequest;
import ru.tinkoff.acquiring.sdk.requests.GetQrRequest;

import kotlin.Unit;

public final class Check3dsOrQrConfigurator extends Lambda implements UnaryFunction {

   public final int kind;
   public final long paymentId;
   /**
    * Holds the CardSource for kind 0 or the DataTypeQr for any other kind; a source that does not
    * match the kind fails with ClassCastException in invoke.
    */
   public final Serializable source;

   public Check3dsOrQrConfigurator(long paymentId, Serializable source, int kind) {
      super(1);
      this.kind = kind;
      this.paymentId = paymentId;
      this.source = source;
   }

   @Override
   public final Object invoke(Object p0) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      Serializable source = this.source;
      long paymentId = this.paymentId;
      switch (kind) {
         case 0: {
            Check3dsVersionRequest request = (Check3dsVersionRequest) p0;
            // Rejects a null request before any setter runs.
            AppUtilsKt.checkNotNullParameter(request, "$this$check3DsVersion");
            request.setPaymentId(paymentId);
            request.setPaymentSource((CardSource) source);
            return unit;
         }
         default: {
            GetQrRequest request = (GetQrRequest) p0;
            AppUtilsKt.checkNotNullParameter(request, "$this$getQr");
            request.setPaymentId(paymentId);
            request.setDataType((DataTypeQr) source);
            return unit;
         }
      }
   }
}
