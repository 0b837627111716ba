/*
 * Checks that parcelable models come back equal after being written to an Android Parcel and read
 * through their CREATOR objects. Robolectric supplies a working Parcel, and roundTrip does the
 * write, rewind and read for any Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.domain.entity.IconModel
import ru.selvotec.core_push_api.PushServiceType
import ru.selvotec.feature_applications_api.domain.model.AccountModel

@RunWith(RobolectricTestRunner::class)
class ModelParcelCreatorTest {
    /**
     * Writes with flags 0, reads with the given creator and returns the new instance, so equality
     * with the input shows both directions agree.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data; without this rewind the creator
            // would start reading past what was written.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // Recycling in finally hands the parcel back even when the creator throws.
            parcel.recycle()
        }
    }

    @Test
    fun modelsComeBackFromAParcelThroughTheirCreators() {
        // Every constant of the enum is tried, so one whose creator comes back as a different
        // constant fails.
        for (type in PushServiceType.values()) {
            assertEquals(type, roundTrip(type, PushServiceType.CREATOR))
        }
        val account = AccountModel(IconModel("https://icons.example/card.png", true), "Card", "*1234")
        assertEquals(account, roundTrip(account, AccountModel.CREATOR))
    }
}
