package lists

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.ui.binding.TextInputItemBinding
import app.ui.delegates2.AdapterBindingScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ui.items.PhoneInputItem

/**
 * A list's phone row (the agreement signing form's): typed digits take the phone mask, whose
 * country part grows from one to more digits as the number outgrows it, and each edit goes to the
 * screen as (the item's code, the shown number).
 */
@RunWith(RobolectricTestRunner::class)
class PhoneMaskRowTest {
    private val changes = mutableListOf<Pair<Any?, Any?>>()

    private fun type(digits: String): String {
        val delegate = commonDelegate({ code, value -> changes += code to value }, 0)
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = delegate.createViewHolder(parent)
        delegate.onBindViewHolder(PhoneInputItem("phone", "", StringResource.StringRes("Телефон"), true), holder, emptyList())
        val edit = ((holder as AdapterBindingScope).binding as TextInputItemBinding).inputEdit
        digits.forEach { edit.text!!.append(it) }
        return edit.text.toString()
    }

    @Test
    fun digitsTakeThePhoneMask() {
        assertEquals("+7 912 345-67-89", type("79123456789"))
        assertEquals("phone" to "+7 912 345-67-89", changes.last())
        // A twelfth digit moves to the two-digit country part; the thirteenth to three.
        assertEquals("+37 529 123-45-67", type("375291234567"))
        assertEquals("+375 291 234-56-78", type("3752912345678"))
    }
}
