/*
 * Contract for launching an IntentSender request. createIntent stores the request under the
 * intent-sender extra of an intent with the matching action. parseResult wraps the returned code
 * and data in an ActivityResult unchanged, so callers read the result code themselves.
 */
package app.activity.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import app.dispatch.AddressFormState;
import app.support.AppUtilsKt;

public final class StartIntentSenderForResult extends ResultContract {
    @Override
    public final Intent createIntent(AddressFormState addressFormState, Object obj) {
        IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
        AppUtilsKt.checkNotNullParameter(addressFormState, "context");
        AppUtilsKt.checkNotNullParameter(intentSenderRequest, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
        AppUtilsKt.requireNotNullNamed(putExtra, "Intent(ACTION_INTENT_SEN\u2026NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
