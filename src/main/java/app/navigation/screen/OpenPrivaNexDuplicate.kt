package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.AttachCardOptions
import java.io.Serializable

/**
 * Same action id, keys and bundle as OpenPrivaNex; only data-class equality by type and toString
 * differ.
 */
internal data class OpenPrivaNexDuplicate(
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
            result.putBoolean("showError", showError)
            return result
        }

    /**
     * Replaces the data-class default so the text names OpenPrivaNex, making the two
     * indistinguishable in logs.
     */
    override fun toString(): String =
        "OpenPrivaNex(privaNexOptions=$privaNexOptions, showError=$showError)"
}
