/*
 * Describes a navigation action to the three-DS destination, carrying the acquiring options, the
 * ThreeDsData and an optional panSuffix string. Each read of arguments builds a new Bundle. Both
 * object arguments are required, and if either class implements neither Parcelable nor
 * Serializable, building the Bundle throws UnsupportedOperationException instead of yielding
 * arguments.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.ThreeDsData
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions
import java.io.Serializable

internal data class OpenThreeDs(
    val options: BaseAcquiringOptions,
    val threeDsData: ThreeDsData,
    val panSuffix: String?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.openThreeDs

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BaseAcquiringOptions::class.java)) {
                result.putParcelable("options", options as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseAcquiringOptions::class.java)) {
                result.putSerializable("options", options as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BaseAcquiringOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // This is checked after options, so if both classes were unusable the thrown message
            // would name BaseAcquiringOptions.
            if (Parcelable::class.java.isAssignableFrom(ThreeDsData::class.java)) {
                result.putParcelable("threeDsData", threeDsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreeDsData::class.java)) {
                result.putSerializable("threeDsData", threeDsData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ThreeDsData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null panSuffix is stored as a null entry under the key rather than being left out.
            result.putString("panSuffix", panSuffix)
            return result
        }
}
