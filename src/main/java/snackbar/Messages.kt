package snackbar

import androidx.fragment.app.FragmentActivity

/** A message over the screen: a plain snackbar when [success], else the app's error message. */
fun showMessage(activity: FragmentActivity, message: String, success: Boolean) =
    SnackbarHelper.INSTANCE.showMessage(activity, message, success, null)
