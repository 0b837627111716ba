/*
 * Describes a navigation action to the card-list destination: the Navigation component reads
 * actionId to pick the action and arguments to get the Bundle for the destination. Each read of
 * arguments builds a fresh Bundle from the two options. Storage is chosen as Parcelable or
 * Serializable by checking the declared class, and an exception is thrown if the required options
 * class supports neither.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.models.options.screen.SavedCardsOptions
import java.io.Serializable

internal data class OpenCardList(
    val savedCardsOptions: SavedCardsOptions,
    val paymentOptions: PaymentOptions?
) : NavDirections {

    override val actionId: Int
        get() = R.id.openCardList

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so every call takes the same
            // branch; Parcelable wins if a class is both.
            if (Parcelable::class.java.isAssignableFrom(SavedCardsOptions::class.java)) {
                result.putParcelable("savedCardsOptions", savedCardsOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SavedCardsOptions::class.java)) {
                result.putSerializable("savedCardsOptions", savedCardsOptions as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SavedCardsOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Optional argument: stored as-is (possibly null), no error for other types
            if (Parcelable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putParcelable("paymentOptions", paymentOptions as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaymentOptions::class.java)) {
                result.putSerializable("paymentOptions", paymentOptions as Serializable?)
            }
            return result
        }
}
