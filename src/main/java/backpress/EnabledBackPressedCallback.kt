package backpress

import androidx.activity.OnBackPressedCallback

/** Takes the system back button while enabled and does nothing with it (a screen that must not be left yet). */
class EnabledBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = Unit
}
