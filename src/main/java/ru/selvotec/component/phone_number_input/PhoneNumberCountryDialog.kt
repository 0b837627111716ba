package ru.selvotec.component.phone_number_input

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

/** The list of countries that a phone number may belong to; the chosen one goes to the callback. */
class PhoneNumberCountryDialog {

    fun show(context: Context, onCountrySelected: (PhoneNumberCountry) -> Unit) {
        val countries = PhoneNumberCountry.values()
        AlertDialog.Builder(context)
            .setItems(countries.map { context.getString(it.title) }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                onCountrySelected(countries[which])
            }
            .show()
    }
}
