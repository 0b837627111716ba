/*
 * Contract that launches the caller's own intent unchanged and wraps the returned code and data in
 * an ActivityResult.
 */
package app.activity.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.dispatch.AddressFormState;
import app.support.AppUtilsKt;

public final class StartActivityForResult extends ResultContract {
    @Override
    public final Intent createIntent(AddressFormState addressFormState, Object obj) {
        Intent intent = (Intent) obj;
        AppUtilsKt.checkNotNullParameter(addressFormState, "context");
        AppUtilsKt.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
