/*
 * Activity-result contract for the main payment form. createIntent wraps the launcher's start data
 * in main-payment arguments and targets SingleActivity. parseResult reads the parcelable result
 * back and maps it to an error result, a success result or the empty singleton.
 */
package payment.mainform;

import app.support.AppUtilsKt;

import android.content.Intent;

import dispatch.AddressFormState;
import app.activity.result.ResultContract;

import ru.tinkoff.acquiring.sdk.redesign.main.SingleActivity;
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher$StartData;

public final class MainFormContract extends ResultContract {
    public static final MainFormContract instance;

    static {
        instance = new MainFormContract();
    }

    @Override  // app.activity.result.ResultContract
    public final Intent createIntent(AddressFormState context, Object input) {
        MainFormLauncher$StartData startData = (MainFormLauncher$StartData)input;
        AppUtilsKt.checkNotNullParameter(context, "context");
        AppUtilsKt.checkNotNullParameter(startData, "input");
        SingleActivity.Arguments.MainPaymentArguments arguments = new SingleActivity.Arguments.MainPaymentArguments(startData.a);
        Intent intent = new Intent(context, SingleActivity.class);
        // The arguments go under the extra key SingleActivity.EXTRA_KEY, while the outcome is read
        // back from the separate key SingleActivity.RESULT_KEY.
        intent.putExtra("SingleActivity.EXTRA_KEY", arguments);
        AppUtilsKt.requireNotNullNamed(intent, "putExtra(...)");
        return intent;
    }

    @Override  // app.activity.result.ResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        MainFormErrorResult errorResult;
        SingleActivity.Result result = null;
        // A null intent leaves result null, which falls through to the empty result.
        if(intent != null) {
            result = (SingleActivity.Result)intent.getParcelableExtra("SingleActivity.RESULT_KEY");
        }
        SingleActivity.Result.MainPaymentResult paymentResult = (SingleActivity.Result.MainPaymentResult)(result instanceof SingleActivity.Result ? result : null);
        if((paymentResult instanceof SingleActivity.Result.MainPaymentResult.Error)) {
            // The Error fields b, c and a map to errorCode, paymentId and error, following the
            // constructor's parameter order.
            errorResult = new MainFormErrorResult(((SingleActivity.Result.MainPaymentResult.Error)paymentResult).b, ((SingleActivity.Result.MainPaymentResult.Error)paymentResult).c, ((SingleActivity.Result.MainPaymentResult.Error)paymentResult).a);
            return errorResult;
        }
        // Success fields a, b and c are passed in that order. Anything else, including no result,
        // yields EmptyMainFormResult.instance.
        return paymentResult instanceof SingleActivity.Result.MainPaymentResult.Success ? new MainFormSuccessResult(((SingleActivity.Result.MainPaymentResult.Success)paymentResult).a, ((SingleActivity.Result.MainPaymentResult.Success)paymentResult).b, ((SingleActivity.Result.MainPaymentResult.Success)paymentResult).c) : EmptyMainFormResult.instance;
    }
}
