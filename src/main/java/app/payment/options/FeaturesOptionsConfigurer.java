/*
 * Receiver lambda for the acquiring SDK's FeaturesOptions that turns on the secure keyboard and
 * returns Unit.
 */
package app.payment.options;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions;

import kotlin.Unit;

public final class FeaturesOptionsConfigurer extends Lambda implements UnaryFunction {
  public static final FeaturesOptionsConfigurer INSTANCE = new FeaturesOptionsConfigurer(1);

  @Override
  public final Object invoke(Object obj) {
    FeaturesOptions featuresOptions = (FeaturesOptions) obj;
    // A null receiver fails here before any option is touched.
    AppUtilsKt.checkNotNullParameter(featuresOptions, "$this$featuresOptions");
    featuresOptions.setUseSecureKeyboard(true);
    return Unit.INSTANCE;
  }

  /**
   * The integer is the Lambda arity; INSTANCE passes 1.
   */
  public FeaturesOptionsConfigurer(int i) {
    super(i);
  }
}
