/*
 * Checks the PIN lifecycle of SecureStorage through the Pinkman interface. No PIN is valid before
 * createPin, a second instance on the same context still accepts it, only a digest is kept, and
 * removePin clears it for the first instance too.
 */
package ru.selvotec.core.data.security

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecureStorageTest {

    @Test
    fun onlyTheCreatedPinIsValidAcrossARestartAndLogoutForgetsIt() {
        val context = RuntimeEnvironment.getApplication()
        // The wiring's form: bit 2 of the mask takes the default storage name.
        val pinkman: Pinkman = SecureStorage(context, null, 2, null)
        assertFalse("no PIN is set yet", pinkman.isValidPin("1234"))

        pinkman.createPin("1234")
        val afterRestart = SecureStorage(context)
        assertTrue(afterRestart.isValidPin("1234"))
        assertFalse("a wrong PIN", afterRestart.isValidPin("4321"))
        assertNotEquals("the PIN itself is not stored", "1234", afterRestart.currentPin())
        // 64 characters fits a hex-encoded SHA-256 digest (32 bytes, two characters each), so
        // currentPin returns a hash rather than the PIN.
        assertEquals(64, afterRestart.currentPin().length)

        afterRestart.removePin()
        // Removing the PIN through the second instance also clears what the first one sees, so
        // both read the same stored state.
        assertFalse(pinkman.isPinSet())
        assertFalse(pinkman.isValidPin("1234"))
    }
}
