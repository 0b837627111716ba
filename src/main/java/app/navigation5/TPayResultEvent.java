/*
 * Payment event wrapping one TPayResult, which the constructor checks for null before storing.
 */
package app.navigation5;

import app.support.AppUtilsKt;

import ru.tinkoff.acquiring.sdk.redesign.tpay.ui.TPayResult;

public final class TPayResultEvent implements PaymentEvent {
    public final TPayResult result;

    public TPayResultEvent(TPayResult result) {
        AppUtilsKt.checkNotNullParameter(result, "result");
        this.result = result;
    }
}
