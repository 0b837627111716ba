/*
 * Builds the same three arguments as OpenThreeDs2 for action R.id.openThreeDs: options and
 * threeDsData as Parcelable or Serializable by declared type, and panSuffix as a nullable string.
 * Options are stored first, then threeDsData, then panSuffix. A throw on either object type ends
 * the getter before any Bundle is returned.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.ThreeDsData
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions

data class OpenThreeDsWithPanSuffix(
    val options: BaseAcquiringOptions,
    val threeDsData: ThreeDsData,
    val panSuffix: String?
) : NavDirections {
    override val actionId: Int = R.id.openThreeDs

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BaseAcquiringOptions::class.java)) {
                result.putParcelable("options", this.options as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseAcquiringOptions::class.java)) {
                result.putSerializable("options", this.options as Serializable)
            } else {
                throw UnsupportedOperationException(BaseAcquiringOptions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // ThreeDsData goes through its own check, so it may be stored as Parcelable while
            // options uses Serializable, or the reverse.
            if (Parcelable::class.java.isAssignableFrom(ThreeDsData::class.java)) {
                result.putParcelable("threeDsData", this.threeDsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreeDsData::class.java)) {
                result.putSerializable("threeDsData", this.threeDsData as Serializable)
            } else {
                throw UnsupportedOperationException(ThreeDsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null panSuffix is kept as a null value under the key, so the key is present even
            // when there is no suffix.
            result.putString("panSuffix", this.panSuffix)
            return result
        }

    // Printed under the navigation action's name rather than the class name
    override fun toString(): String =
        "OpenThreeDs(options=$options, threeDsData=$threeDsData, panSuffix=$panSuffix)"
}
