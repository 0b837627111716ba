/*
 * Shared reducer that puts the auth_driver_unregistered_error string resource into phoneError of
 * the current AuthState.
 */
package app.auth;


import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class UnregisteredDriverErrorReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UnregisteredDriverErrorReducer INSTANCE = new UnregisteredDriverErrorReducer(1);

    public UnregisteredDriverErrorReducer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object invoke) {
        app.context.SimpleContext reduce = (app.context.SimpleContext) invoke;
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        // Mask 46 keeps phoneCountry, phoneNumber, isContactsVisible and isLoading. phoneError
        // takes the new resource, and canContinue becomes false because bit 16 is clear.
        return AuthState.copy(
                (AuthState) reduce.state,
                new StringResource.IntResource(R.string.auth_driver_unregistered_error),
                null,
                null,
                false,
                false,
                46);
    }
}
