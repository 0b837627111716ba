/*
 * Reducer that applies a newly entered phone number and its continue flag to the current
 * AuthState.
 */
package app.auth;


import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final boolean canContinue;
    public final String phone;

    public PhoneNumberReducer(String str, boolean z) {
        super(1);
        this.phone = str;
        this.canContinue = z;
    }

    @Override
    public final Object invoke(Object obj) {
        app.context.SimpleContext reduce = (app.context.SimpleContext) obj;
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        AuthState authState = (AuthState) reduce.state;
        String str = this.phone;
        // The error clears to StringResource.Empty only when the number changed. Mask 42 keeps
        // phoneCountry, isContactsVisible and isLoading, and takes the error, phone and
        // canContinue from here.
        StringResource error = !Intrinsics.areEqual(authState.phoneNumber, str) ? StringResource.Empty.INSTANCE : authState.phoneError;
        return AuthState.copy(authState, error, null, str, this.canContinue, false, 42);
    }
}
