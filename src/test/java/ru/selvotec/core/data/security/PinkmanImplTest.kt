package ru.selvotec.core.data.security

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinkmanImplTest {

    @Test
    fun onlyTheCreatedPinIsValidAndLogoutForgetsIt() {
        val pinkman = PinkmanImpl(RuntimeEnvironment.getApplication())
        assertFalse("no PIN is set yet", pinkman.isValidPin("1234"))

        pinkman.createPin("1234")
        assertTrue(pinkman.isValidPin("1234"))
        assertFalse("a wrong PIN", pinkman.isValidPin("4321"))
        assertNotEquals("the PIN itself is not stored", "1234", pinkman.currentPin())

        pinkman.removePin()
        assertFalse(pinkman.isPinSet())
        assertFalse(pinkman.isValidPin("1234"))
    }
}
