/*
 * Pairs an amount with its title and carries them through a Parcel, writing the title as a string
 * and the amount as a Serializable.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelParcelCreator
import java.math.BigDecimal

data class ApplicationAmountModel(
    val amount: BigDecimal,
    val title: String
): Parcelable {

    // title comes before amount in text, hash and parcel
    override fun toString(): String = "ApplicationAmountModel(title=$title, amount=$amount)"

    /**
     * Combines the two hashes with multiplier 31: a title hashing to 97 and an amount hashing to
     * 31 give 97*31+31 = 3038. equals stays the data-class one over both fields, so equal values
     * still get equal hashes.
     */
    override fun hashCode(): Int = title.hashCode() * 31 + amount.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeSerializable(amount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationAmountModel> = ModelParcelCreator(6) as Parcelable.Creator<ApplicationAmountModel>
    }
}
