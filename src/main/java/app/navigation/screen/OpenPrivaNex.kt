/*
 * Describes a navigation action to the PrivaNex destination, packing an AttachCardOptions and a
 * showError flag into the Bundle that the destination reads under matching keys. The options are
 * stored as Parcelable or Serializable depending on what their class implements, and building
 * arguments throws if it implements neither.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.AttachCardOptions
import java.io.Serializable

/**
 * Action to R.id.openPrivaNex; bundle keys must match the destination's argument names.
 */
internal data class OpenPrivaNex(
    val privaNexOptions: AttachCardOptions,
    val showError: Boolean
) : NavDirections {

    override val actionId: Int
        get() = R.id.openPrivaNex

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AttachCardOptions::class.java)) {
                result.putParcelable("privaNexOptions", privaNexOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AttachCardOptions::class.java)) {
                result.putSerializable("privaNexOptions", privaNexOptions as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AttachCardOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A Boolean fits directly in a Bundle, so showError needs no type check.
            result.putBoolean("showError", showError)
            return result
        }
}
