/*
 * Packs a PaymentOptions value into the argument Bundle for the navigation action
 * R.id.openDynamicQr, so a NavController can open the dynamic QR destination with it.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

data class OpenDynamicQr(
    val options: PaymentOptions
) : NavDirections {
    override val actionId: Int = R.id.openDynamicQr

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class PaymentOptions, not on the runtime object, so
            // every instance takes the same branch. Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putParcelable("options", this.options as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putSerializable("options", this.options as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentOptions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
