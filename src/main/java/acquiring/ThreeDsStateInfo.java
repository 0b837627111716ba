/*
 * PaymentState that holds a ThreeDsState; it requires non-null PaymentOptions but does not keep
 * them.
 */
package acquiring;

import app.support.AppUtilsKt;

import ru.tinkoff.acquiring.sdk.models.ThreeDsState;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class ThreeDsStateInfo implements PaymentState {
   public final ThreeDsState state;

   /**
    * Only the options are null-checked; the state may be null.
    */
   public ThreeDsStateInfo(ThreeDsState state, PaymentOptions paymentOptions) {
      AppUtilsKt.checkNotNullParameter(paymentOptions, "paymentOptions");
      this.state = state;
   }
}
