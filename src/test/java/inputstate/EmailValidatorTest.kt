/*
 * Checks EmailValidator.isValid. An address needs a part before the @, a domain and a zone, and
 * blank or null text gives false instead of throwing.
 */
package inputstate

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailValidatorTest {
    @Test
    fun anAddressNeedsANameADomainAndAZone() {
        assertTrue(EmailValidator.isValid("user@mail.ru"))
        assertFalse(EmailValidator.isValid("user@mail"))
        assertFalse(EmailValidator.isValid("mail.ru"))
        assertFalse(EmailValidator.isValid("   "))
        assertFalse(EmailValidator.isValid(null))
    }
}
