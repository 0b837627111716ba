package app.auth

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

/** What the sign-in screen asks of its view model, through PhoneAuthViewModel.emitEvent. */
object AuthContract {
    sealed interface Event {
        /** The country picked in the phone field. */
        class UpdateCurrentCountry(val country: PhoneNumberCountry) : Event

        /** The phone field's text and whether it is a whole number of the country. */
        class UpdatePhoneNumber(val phoneNumber: String, val isValid: Boolean) : Event

        object ShowContacts : Event

        object OpenLicense : Event

        /** Send the sign-in code to the number in the field. */
        object SendOtp : Event
    }
}
