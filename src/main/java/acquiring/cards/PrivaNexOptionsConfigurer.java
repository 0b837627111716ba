/*
 * A one-argument configuration function whose id picks which options object it fills from
 * params.d. Any id other than 0 sets the terminal key, public key and features on an
 * AttachCardOptions, then hands a new id-0 instance with the same params to customerOptions. When
 * invoked, id 0 copies the check type and customer key from params.d's customer into a
 * CustomerOptions. Both paths return Unit.
 */
package acquiring.cards;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.AttachCardOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;

import kotlin.Unit;

public final class PrivaNexOptionsConfigurer extends Lambda implements UnaryFunction {
    public final int id;
    public final OrderState params;
    public PrivaNexOptionsConfigurer(OrderState params, int id) {
        super(1);
        this.id = id;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit d = Unit.INSTANCE;
        OrderState params = this.params;
        int id = this.id;
        // The id must match the argument type: 0 expects CustomerOptions and any other id expects
        // AttachCardOptions, or the cast throws ClassCastException.
        switch (id) {
            case 0:
                CustomerOptions customerOptions = (CustomerOptions) obj;
                AppUtilsKt.checkNotNullParameter(customerOptions, "$this$customerOptions");
                customerOptions.setCheckType(params.d.getCustomer().getCheckType());
                customerOptions.setCustomerKey(params.d.getCustomer().getCustomerKey());
                return d;
            default:
                AttachCardOptions privaNexOptions = (AttachCardOptions) obj;
                AppUtilsKt.checkNotNullParameter(privaNexOptions, "$this$setOptions");
                String terminalKey = params.d.getTerminalKey();
                BaseAcquiringOptions options = params.d;
                privaNexOptions.setTerminalParams(terminalKey, options.getPublicKey());
                privaNexOptions.customerOptions(new PrivaNexOptionsConfigurer(params, 0));
                privaNexOptions.setFeatures(options.getFeatures());
                return d;
        }
    }
}
