package extensions

import android.view.View
import click.setSafeOnClickListener

/** Runs [action] on a click of the view; a double tap runs it once (setSafeOnClickListener). */
fun View.setOnClick(action: () -> Unit) = setSafeOnClickListener(action)
