/*
 * Overrides the underline span's drawing so the paint draws no underline.
 */
package ru.selvotec.coreviews.view.spans

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
