/*
 * Builds the arguments for action R.id.openThreeDs: options, 3-D Secure data and an optional card
 * number suffix. Options and threeDsData each go in as Parcelable or Serializable depending on
 * their declared class, and panSuffix goes in as a plain string. It uses the same keys and action
 * id as OpenThreeDsWithPanSuffix, so both open the same destination with the same Bundle layout.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.ThreeDsData
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions

data class OpenThreeDs2(
    val options: BaseAcquiringOptions,
    val threeDsData: ThreeDsData,
    val panSuffix: String?
) : NavDirections {
    /**
     * OpenThreeDsWithPanSuffix shares this id, but the generated data class equals still tells the
     * two apart because their classes differ.
     */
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
            if (Parcelable::class.java.isAssignableFrom(ThreeDsData::class.java)) {
                result.putParcelable("threeDsData", this.threeDsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreeDsData::class.java)) {
                result.putSerializable("threeDsData", this.threeDsData as Serializable)
            } else {
                throw UnsupportedOperationException(ThreeDsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString accepts null, so a missing suffix is stored as a null entry under
            // "panSuffix" rather than left out.
            result.putString("panSuffix", this.panSuffix)
            return result
        }

    // Printed under the navigation action's name rather than the class name
    override fun toString(): String =
        "OpenThreeDs(options=$options, threeDsData=$threeDsData, panSuffix=$panSuffix)"
}
