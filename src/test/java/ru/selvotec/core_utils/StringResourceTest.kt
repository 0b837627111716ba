/*
 * Checks that each kind of StringResource resolves against the Robolectric app's resources, and
 * that each kind comes back equal after being written to a Parcel and read out again.
 */
package ru.selvotec.core_utils

import android.os.Parcel
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.R

@RunWith(RobolectricTestRunner::class)
class StringResourceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun resolvesEachKindAndNestedArguments() {
        // Both Empty and a null string resolve to an empty text, while a non-null string resolves
        // to itself.
        assertEquals("", StringResource.Empty.resolve(context))
        assertEquals("", fromNullableString(null).resolve(context))
        assertEquals("text", "text".fromNullableString().resolve(context))
        // An argument that is itself a StringResource is resolved before formatting.
        val nested = StringResource.IntResource(listOf(StringResource.StringRes("Wallet")), R.string.pin_input_biometric_subtitle)
        assertEquals("Вход в Wallet", resolve(context, nested))
    }

    @Test
    fun eachKindComesBackFromAParcel() {
        listOf(
            StringResource.Empty,
            StringResource.StringRes("text"),
            StringResource.IntResource(listOf("a", 1), R.string.pin_input_biometric_subtitle),
            StringResource.PluralsSource(7, 2, listOf(2)),
        ).forEach { resource ->
            val parcel = Parcel.obtain()
            // writeParcelable records the concrete class, so readParcelable can rebuild the right
            // kind through StringResource's class loader.
            parcel.writeParcelable(resource, 0)
            parcel.setDataPosition(0)
            // The comparison needs every kind to come back equal to what was written, the Empty
            // object included.
            assertEquals(resource, parcel.readParcelable<Parcelable>(StringResource::class.java.classLoader))
            // Each round takes its own parcel and recycles it afterwards.
            parcel.recycle()
        }
    }
}
