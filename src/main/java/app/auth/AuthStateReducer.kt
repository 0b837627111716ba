package app.auth

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

/**
 * Reducer for a picked country. Mask 61 = 1+4+8+16+32 keeps the error, the number, contacts,
 * canContinue and loading; the input view rewrites the number for the new country itself, and
 * that change reaches PhoneNumberReducer.
 */
class AuthStateReducer(private val country: PhoneNumberCountry) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val reduce = p1 as app.context.SimpleContext<*>
        val state = reduce.state as AuthState
        return AuthState.copy(state, null, country, null, state.canContinue, state.isLoading, 61)
    }
}
