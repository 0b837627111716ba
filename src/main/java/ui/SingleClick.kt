package ui

import android.view.View
import click.setSafeOnClickListener

/** Runs [action] on a click of the view, once for a double tap (setSafeOnClickListener). */
fun View.setSingleClickListener(action: () -> Unit) = setSafeOnClickListener(action)

/** The same, under the name that the referrals start screen calls it by. */
fun View.setOnSingleClickListener(action: () -> Unit) = setSafeOnClickListener(action)

/** The same, under the name that the work time sheet check calls it by. */
fun View.clicks(action: () -> Unit) = setSafeOnClickListener(action)
