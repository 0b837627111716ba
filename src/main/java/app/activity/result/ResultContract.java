/*
 * Base for activity-result contracts: subclasses build the launch intent and parse the outcome. By
 * default no synchronous result is offered.
 */
package app.activity.result;

import android.content.Intent;

import app.dispatch.AddressFormState;
import app.support.AppUtilsKt;

public abstract class ResultContract {
    public abstract Intent createIntent(AddressFormState addressFormState, Object obj);

    public ActivityHost createSynchronousResult(AddressFormState addressFormState, Object obj) {
        AppUtilsKt.checkNotNullParameter(addressFormState, "context");
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
