package backstack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's view model as its destination listener sees it: the listener sets the route of
 * the screen now shown and calls refresh(), which publishes that route.
 */
open class BackStackViewModel : ViewModel() {
    @JvmField
    var route: String? = null

    private val currentRoute = MutableLiveData<String?>()

    val routes: LiveData<String?>
        get() = currentRoute

    open fun refresh() {
        currentRoute.value = route
    }
}
