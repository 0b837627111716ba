/*
 * Places PaymentOptions under "paymentOptions" in the Bundle for action R.id.openYandexPay, which
 * a NavController uses to open the destination bound to that action.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

data class OpenYandexPay(
    val paymentOptions: PaymentOptions
) : NavDirections {
    /**
     * This generated resource id must name an action reachable from the current destination in the
     * navigation graph, or navigation with this object is rejected.
     */
    override val actionId: Int = R.id.openYandexPay

    override val arguments: Bundle
        get() {
            val result = Bundle()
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
