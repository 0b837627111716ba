/*
 * Carries a BaseAcquiringOptions under "options" for action R.id.openStaticQr, letting a
 * NavController open the static QR destination with those options.
 */
package app.navigation.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions

data class OpenStaticQr(
    val options: BaseAcquiringOptions
) : NavDirections {
    override val actionId: Int = R.id.openStaticQr

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test uses the declared type BaseAcquiringOptions, so a subclass instance passed
            // in is stored through the same branch whatever extra interfaces it has.
            if (Parcelable::class.java.isAssignableFrom(BaseAcquiringOptions::class.java)) {
                result.putParcelable("options", this.options as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseAcquiringOptions::class.java)) {
                result.putSerializable("options", this.options as Serializable)
            } else {
                throw UnsupportedOperationException(BaseAcquiringOptions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
