package backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** Hands the system back button to [onBack] while [owner] lives (the callback goes with it). */
fun addOnBackPressedCallback(activity: FragmentActivity, owner: LifecycleOwner, onBack: () -> Unit) {
    activity.onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    })
}
