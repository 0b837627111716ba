/*
 * Fills an InitRequest from PaymentOptions and may copy a buyer email into the request's receipt.
 * Both kinds apply the options through SharedHelpers.applyOptions and copy the email under the
 * same conditions; kind 0 also marks the request recurrent. invoke casts its argument to
 * InitRequest and delegates to configure.
 */
package acquiring;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import com.bumptech.glide.SharedHelpers;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.requests.InitRequest;

import kotlin.Unit;

public final class InitRequestConfigurator extends Lambda implements UnaryFunction {

   public final int kind;
   public final PaymentOptions options;
   public final String email;

   public InitRequestConfigurator(PaymentOptions options, String email, int kind) {
      super(1);
      this.kind = kind;
      this.options = options;
      this.email = email;
   }

   public final void configure(InitRequest request) {
      int kind = this.kind;
      String email = this.email;
      PaymentOptions options = this.options;
      switch (kind) {
         case 0:
            AppUtilsKt.checkNotNullParameter(request, "$this$init");
            SharedHelpers.applyOptions(request, options);
            // The email goes into the receipt only when the DuplicateEmailToReceipt feature is on,
            // the email is non-empty and a receipt exists; for example, an empty email leaves the
            // receipt untouched.
            if (options.getFeatures().getDuplicateEmailToReceipt() && email != null && email.length() != 0) {
               Receipt receipt = request.getReceipt();
               if (receipt != null) {
                  receipt.setEmail(email);
               }
            }
            // Only kind 0 reaches this line, so only kind 0 produces a recurrent init request.
            request.setRecurrent(true);
            return;
         default:
            AppUtilsKt.checkNotNullParameter(request, "$this$init");
            SharedHelpers.applyOptions(request, options);
            if (options.getFeatures().getDuplicateEmailToReceipt() && email != null && email.length() != 0) {
               Receipt receipt = request.getReceipt();
               if (receipt != null) {
                  receipt.setEmail(email);
               }
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      // Both branches do the same thing; the kind is acted on inside configure.
      switch (this.kind) {
         case 0:
            this.configure((InitRequest) p1);
            return unit;
         default:
            this.configure((InitRequest) p1);
            return unit;
      }
   }
}
