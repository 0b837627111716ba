/*
 * Lists the selectable phone-number countries, each pairing a two-letter region code with a title
 * string and a flag drawable, and lets them pass through a Parcel. A constant travels as its name:
 * writeToParcel stores the name, and CREATOR turns it back into the same constant with valueOf.
 */
package ru.selvotec.component.phone_number_input.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.selvotec.R

enum class PhoneNumberCountry(val regionCode: String, @StringRes val title: Int, @DrawableRes val icon: Int): Parcelable{
    AZERBAIJAN("AZ", R.string.phone_number_country_title_az, R.drawable.ic_country_flag_az),
    ARMENIA("AM", R.string.phone_number_country_title_am, R.drawable.ic_country_flag_am),
    BELARUS("BY", R.string.phone_number_country_title_by, R.drawable.ic_country_flag_by),
    KAZAKHSTAN("KZ", R.string.phone_number_country_title_kz, R.drawable.ic_country_flag_kz),
    KYRGYZSTAN("KG", R.string.phone_number_country_title_kg, R.drawable.ic_country_flag_kg),
    MOLDOVA("MD", R.string.phone_number_country_title_md, R.drawable.ic_country_flag_md),
    RUSSIA("RU", R.string.phone_number_country_title_ru, R.drawable.ic_country_flag_ru),
    TAJIKISTAN("TJ", R.string.phone_number_country_title_tj, R.drawable.ic_country_flag_tj),
    UZBEKISTAN("UZ", R.string.phone_number_country_title_uz, R.drawable.ic_country_flag_uz),
    ;

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so reordering constants does no harm, but renaming one stops older
     * parcels from restoring.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        // Restores the constant from the name written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberCountry> = object : Parcelable.Creator<PhoneNumberCountry> {
            // A null string fails on !!, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): PhoneNumberCountry = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PhoneNumberCountry?> = arrayOfNulls(size)
        }
    }
}
