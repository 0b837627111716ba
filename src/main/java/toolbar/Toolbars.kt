package toolbar

import androidx.appcompat.widget.Toolbar

/** Runs [onClick] when the toolbar's navigation (back) button is tapped. */
fun Toolbar.onNavigationClick(onClick: () -> Unit) {
    setNavigationOnClickListener { onClick() }
}
