/*
 * Span that clears the paint's underline flag, so any text it covers is drawn without underline.
 */
package ru.selvotec.core.view.spans

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
