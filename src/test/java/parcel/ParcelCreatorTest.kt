/*
 * Writes Parcelable models into an Android Parcel under Robolectric and reads them back with their
 * CREATOR. Data items are checked for equality, while the divider singleton and the enum country
 * are checked for identity. The tests also check that ParcelCreator(27) makes arrays of the
 * requested size, and that a RemoteMessage built from a Bundle keeps its title through the round
 * trip.
 */
package parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so it is rewound before reading; the parcel
            // is recycled even if reading throws.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachKindReadsBackWhatItsModelWrites() {
        val item = BottomMenuSelectableItem("DELETE", StringResource.StringRes("Delete"), 7)
        assertEquals(item, roundTrip(item, BottomMenuSelectableItem.CREATOR))
        // Reading must give back the single instance, not a copy.
        assertSame(BottomMenuDividerItem, roundTrip(BottomMenuDividerItem, BottomMenuDividerItem.CREATOR))
        assertSame(PhoneNumberCountry.KAZAKHSTAN, roundTrip(PhoneNumberCountry.KAZAKHSTAN, PhoneNumberCountry.CREATOR))

        val message = InfoMessageModel(null, 3, StringResource.StringRes("Title"), null, StringResource.Empty, null, true)
        assertEquals(message, roundTrip(message, InfoMessageModel.CREATOR))
        // Only newArray is checked for this creator.
        assertEquals(2, (ParcelCreator(27) as Parcelable.Creator<*>).newArray(2).size)
    }

    @Test
    fun aSafeParcelObjectIsReadFieldByFieldUpToItsEnd() {
        val pushed = RemoteMessage(Bundle().apply { putString("title", "Payout sent") })
        // Read back through RemoteMessage's own CREATOR, the bundle must still hold the title.
        val read = roundTrip(pushed, RemoteMessage.CREATOR)
        assertEquals("Payout sent", read.bundle.getString("title"))
    }
}
