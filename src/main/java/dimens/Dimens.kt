package dimens

/** [dp] density-independent pixels in the screen's pixels. */
fun dpToPx(dp: Int): Int = dp.dp
