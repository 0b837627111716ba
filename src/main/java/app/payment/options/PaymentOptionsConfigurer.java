/*
 * Fills the acquiring SDK's payment options from one AcquiringPaymentDataModel. Any mode other
 * than 0 or 1 configures PaymentOptions, and from there it registers two more instances of this
 * class over the same data, mode 0 for order options and mode 1 for customer options, plus the
 * shared FeaturesOptionsConfigurer. Each branch changes the receiver it is given and returns Unit.
 */
package app.payment.options;

import app.support.AppUtilsKt;


import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import kotlin.jvm.internal.Lambda;

import money.Money;

import ru.tinkoff.acquiring.sdk.models.enums.CheckType;
import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

import app.function.UnaryFunction;

import payment.model.AcquiringPaymentDataModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class PaymentOptionsConfigurer extends Lambda implements UnaryFunction {
  public final int mode;
  public final AcquiringPaymentDataModel source;

  public PaymentOptionsConfigurer(AcquiringPaymentDataModel data, int i) {
    super(1);
    this.mode = i;
    this.source = data;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int currentMode = mode;
    AcquiringPaymentDataModel data = source;
    switch (currentMode) {
      case 0:
        OrderOptions orderOptions = (OrderOptions) obj;
        AppUtilsKt.checkNotNullParameter(orderOptions, "$this$orderOptions");
        orderOptions.setOrderId(data.orderId);
        BigDecimal amount = data.amount;
        AppUtilsKt.checkNotNullParameter(amount, "value");
        // amount in minor units (kopecks)
        BigDecimal decimal2 =
            amount.setScale(2, RoundingMode.HALF_EVEN)
                .multiply(new BigDecimal(100, new MathContext(0)));
        // Scaling to two places first makes the product a whole number: 12.345 rounds half-even to
        // 12.34 and becomes 1234, while 12.355 becomes 12.36 and then 1236. MathContext(0) means
        // unlimited precision, and longValue keeps only the low 64 bits of a product too large for
        // a long.
        orderOptions.setAmount(new Money(decimal2.longValue()));
        orderOptions.setRecurrentPayment(true);
        // The customer key is sent both here, under "account" in the additional data, and as the
        // customer key in mode 1.
        orderOptions.setAdditionalData(
            MapsKt.mapOf(
                new Pair("account", data.customerKey)));
        return unit;
      case 1:
        CustomerOptions customerOptions = (CustomerOptions) obj;
        AppUtilsKt.checkNotNullParameter(customerOptions, "$this$customerOptions");
        // The check type is passed as the enum constant's string form.
        customerOptions.setCheckType(CheckType.NO.toString());
        customerOptions.setCustomerKey(data.customerKey);
        customerOptions.setEmail(data.email);
        return unit;
      default:
        PaymentOptions paymentOptions = (PaymentOptions) obj;
        AppUtilsKt.checkNotNullParameter(paymentOptions, "$this$setOptions");
        paymentOptions.setTerminalParams(data.terminalKey, data.publicKey);
        paymentOptions.orderOptions(new PaymentOptionsConfigurer(data, 0));
        paymentOptions.customerOptions(new PaymentOptionsConfigurer(data, 1));
        paymentOptions.featuresOptions(FeaturesOptionsConfigurer.INSTANCE);
        return unit;
    }
  }
}
