/*
 * Checks that validateFields searches the whole form for the input whose tag carries a server
 * field's name, shows that field's messages on it and reports FOUND, NOT_FOUND or
 * NO_VALIDATION_ERROR. It also checks that resetErrorViews turns the error off again.
 */
package app.util2

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.model.ValidationErrorFieldModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.view.error.ProcessInputResult
import ru.selvotec.coreviews.view.AppTextInputLayout

@RunWith(RobolectricTestRunner::class)
class FormHelpersTest {

    @Test
    fun serverValidationErrorsGoToTheFieldsTaggedWithTheirNamesAndAreClearedAgain() {
        // The theme is set before setup(), so it is in place for every view built from this
        // activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        }.setup().get()
        val form = LinearLayout(activity)
        val login = AppTextInputLayout(activity, Robolectric.buildAttributeSet().build()).apply { tag = "email|login" }
        // The input sits one level down, so the lookup has to descend into child layouts.
        val nested = LinearLayout(activity).apply { addView(login) }
        form.addView(nested)

        // An empty error list gives NO_VALIDATION_ERROR, which is not the same result as
        // NOT_FOUND.
        assertEquals(ProcessInputResult.NO_VALIDATION_ERROR, validateFields(emptyList(), form))
        assertEquals(
            ProcessInputResult.NOT_FOUND,
            validateFields(listOf(ValidationErrorFieldModel("phone", listOf("Wrong phone"))), form),
        )
        assertFalse(login.isErrorEnabled)

        // The field named login reaches the input tagged "email|login", and its two messages are
        // joined with a newline.
        val result = validateFields(listOf(ValidationErrorFieldModel("login", listOf("Taken", "Too short"))), form)
        assertEquals(ProcessInputResult.FOUND, result)
        assertTrue(login.isErrorEnabled)
        assertEquals("Taken\nToo short", login.error.toString())

        resetErrorViews(form)
        assertFalse(login.isErrorEnabled)
    }
}
