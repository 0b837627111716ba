/*
 * Checks PhoneRegionResolver, built on the Robolectric application, in both directions: a typed
 * number maps to its country or to null, and a country maps to its calling code.
 */
package phone.region

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

@RunWith(RobolectricTestRunner::class)
class PhoneRegionResolverTest {

    private val resolver = PhoneRegionResolver(RuntimeEnvironment.getApplication())

    @Test
    fun aTypedNumberPicksItsCountryAndACountryGivesItsCallingCode() {
        assertEquals(PhoneNumberCountry.RUSSIA, resolver.findCountryByPhoneNumber("+7 912 345-67-89"))
        // +7 is shared: Kazakhstan's numbers start with 7 after it.
        assertEquals(PhoneNumberCountry.KAZAKHSTAN, resolver.findCountryByPhoneNumber("+7 701 234-56-78"))
        assertEquals(PhoneNumberCountry.BELARUS, resolver.findCountryByPhoneNumber("+375 29 123-45-67"))
        // An empty field, a number without a country and one of a country outside the list.
        assertNull(resolver.findCountryByPhoneNumber(""))
        assertNull(resolver.findCountryByPhoneNumber("912 345-67-89"))
        assertNull(resolver.findCountryByPhoneNumber("+1 202 555-0143"))

        // Calling codes come back as plain numbers, without the plus sign.
        assertEquals(7, resolver.getCountryCode(PhoneNumberCountry.RUSSIA))
        assertEquals(998, resolver.getCountryCode(PhoneNumberCountry.UZBEKISTAN))
    }
}
