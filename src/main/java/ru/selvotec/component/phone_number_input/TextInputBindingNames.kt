package ru.selvotec.component.phone_number_input

import app.bindings.TextInputBinding
import com.google.android.material.textfield.TextInputEditText

/** The binding's input field under the name that the phone field gives it. */
internal val TextInputBinding.etPhoneNumberInput: TextInputEditText get() = messageInput
