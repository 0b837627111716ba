package ru.selvotec.feature_referrals.presentation.common

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Tells the user, in a dialog with [titleResId] and [textResId], about what the screen can't do yet. */
fun Fragment.launchAppLopDialog(textResId: Int, titleResId: Int) {
    AlertDialog.Builder(requireContext())
        .setTitle(titleResId)
        .setMessage(textResId)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
