package androidx.recyclerview.widget

/** Insets of a list divider, in pixels. */
data class c1_2(val left: Int, val top: Int, val right: Int, val bottom: Int)
