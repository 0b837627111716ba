/*
 * Wraps PaymentOptions under the key "paymentOptions" in the Bundle for action
 * R.id.openSbpPayment, which a NavController uses to open the SBP payment destination.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

data class OpenSbpPayment(
    val paymentOptions: PaymentOptions
) : NavDirections {
    override val actionId: Int = R.id.openSbpPayment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. If PaymentOptions implemented neither, each
            // read of arguments would throw UnsupportedOperationException rather than return a
            // partial Bundle.
            if (Parcelable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putParcelable("paymentOptions", this.paymentOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putSerializable("paymentOptions", this.paymentOptions as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentOptions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
