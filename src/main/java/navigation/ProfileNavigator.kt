package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ru.selvotec.R
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType

/** The profile screen's routes: a field's editing screen, and the sign-in screen after logging out. */
class ProfileNavigator {

    internal fun openEditing(navController: NavController, type: ProfileInfoRowItemType) {
        val destination = when (type) {
            ProfileInfoRowItemType.FULL_NAME -> R.id.fullNameEditingFragment
            ProfileInfoRowItemType.INN -> R.id.tinEditingFragment
            ProfileInfoRowItemType.EMAIL -> R.id.emailEditingFragment
            ProfileInfoRowItemType.PHONE -> return
        }
        navController.navigate(destination)
    }

    /** The whole graph is left: back from sign-in does not return to the profile. */
    fun openSignIn(navController: NavController) {
        navController.navigate(R.id.authFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_work_main, true).build())
    }
}
