/*
 * Builds an IdentificationProgressToolbar directly under the app theme and feeds it progress for
 * two identification steps from LimitsDataSource.forStep, checking the navigation icon, the
 * progress indicator and the close menu item.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.view

import android.view.ContextThemeWrapper
import limits.LimitsDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.selvotec.R
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep

@RunWith(RobolectricTestRunner::class)
class IdentificationProgressToolbarTest {

    @Test
    fun theFirstStepHasNoWayBackAndTheCloseItemCloses() {
        // The theme wrapper lets the view resolve the app theme's attributes when it inflates.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val toolbar = IdentificationProgressToolbar(context, Robolectric.buildAttributeSet().build())
        var closed = 0
        toolbar.setOnCloseClickListener { closed++ }

        toolbar.setProgress(LimitsDataSource.forStep(IdentificationStep.PASSPORT_OR_ID_CARD))
        assertNotNull(toolbar.navigationIcon)
        // Pairs progress with max so a single assertion checks both: the passport step is 2 of 3.
        assertEquals(2 to 3, toolbar.progressIndicator.progress to toolbar.progressIndicator.max)

        toolbar.setProgress(LimitsDataSource.forStep(IdentificationStep.CITIZENSHIP))
        // At the citizenship step the navigation icon is removed, so there is no way back.
        assertNull(toolbar.navigationIcon)
        // Fires the menu item as a tap would; the close listener must run exactly once.
        toolbar.menu.performIdentifierAction(R.id.identification_progress_close, 0)
        assertEquals(1, closed)
    }
}
