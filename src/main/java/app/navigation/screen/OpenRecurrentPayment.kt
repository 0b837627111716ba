/*
 * Bundles a PaymentOptions and a Card under the action R.id.openRecurrentPayment, and a
 * NavController reads actionId and arguments to open the recurrent payment destination. Each
 * argument goes in as Parcelable if its declared class implements it, else as Serializable, else
 * the getter throws.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.Card
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

data class OpenRecurrentPayment(
    val paymentOptions: PaymentOptions,
    val card: Card
) : NavDirections {
    override val actionId: Int = R.id.openRecurrentPayment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read of arguments, so editing one returned Bundle
            // does not change what later reads return.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putParcelable("paymentOptions", this.paymentOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putSerializable("paymentOptions", this.paymentOptions as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentOptions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The keys "paymentOptions" and "card" must match the names the destination reads
            // these arguments under.
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                result.putParcelable("card", this.card as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                result.putSerializable("card", this.card as Serializable)
            } else {
                throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
