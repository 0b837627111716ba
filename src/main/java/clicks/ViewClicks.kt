package clicks

import android.view.View

/** Runs [action] on each click of this view. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/** Runs [action] on each click of this view; the view's enabled state is left to the view. */
fun View.setOnClickListenerIgnoreEnabled(action: () -> Unit) {
    setOnClickListener { action() }
}
