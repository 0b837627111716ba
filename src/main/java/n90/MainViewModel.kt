package n90

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import backstack.BackStackViewModel

/**
 * MainActivity's view model: the back stack's route (BackStackViewModel), the time of the user's
 * last interaction, and the language events on which the activity starts anew.
 */
class MainViewModel : BackStackViewModel() {
    val language = Language()

    @JvmField
    var lastUserInteraction = 0L

    fun setUserInteraction() {
        lastUserInteraction = SystemClock.elapsedRealtime()
    }

    /** A change of the app's language: each value starts MainActivity anew. */
    class Language {
        private val changes = MutableLiveData<Unit>()

        val language: LiveData<Unit>
            get() = changes
    }
}
