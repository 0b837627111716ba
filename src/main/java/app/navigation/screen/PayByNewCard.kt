/*
 * Describes a navigation action to the new-card payment destination, with payment options
 * required, an optional card and a showArrow flag. The defaults let callers pass only
 * paymentOptions, giving no card and showArrow true. Reading arguments then builds a Bundle,
 * throwing if PaymentOptions supports neither Parcelable nor Serializable.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.Card
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import java.io.Serializable

internal data class PayByNewCard(
    val paymentOptions: PaymentOptions,
    val card: Card? = null,
    val showArrow: Boolean = true
) : NavDirections {

    override val actionId: Int
        get() = R.id.payByNewCard

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putParcelable("paymentOptions", paymentOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putSerializable("paymentOptions", paymentOptions as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PaymentOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Optional argument: stored as-is (possibly null), no error for other types
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                // With the default card of null this stores a null entry under card; the nullable
                // cast keeps null from failing the cast.
                result.putParcelable("card", card as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                result.putSerializable("card", card as Serializable?)
            }
            // Stored even at its default, so the destination gets true unless the caller passed
            // false.
            result.putBoolean("showArrow", showArrow)
            return result
        }
}
