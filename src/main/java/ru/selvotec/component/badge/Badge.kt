/*
 * Shows one text in an inflated badge layout. The initial text comes from the Badge_text XML
 * attribute, or is empty when the attribute is absent, and setText replaces it later.
 */
package ru.selvotec.component.badge

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.views.TextViewHolder
import ru.selvotec.R

class Badge(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: TextViewHolder

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.component_badge, this, false)
        this.addView(view)
        val textView = view as TextView
        binding = TextViewHolder(textView, textView, 0)
        lateinit var attrsArray: TypedArray
        val text = try {
            attrsArray = context.obtainStyledAttributes(attrs, R.styleable.Badge)
            attrsArray.getString(R.styleable.Badge_text) ?: ""
        } finally {
            attrsArray.recycle()
        }
        setText(text)
    }

    fun setText(text: CharSequence) {
        binding.subtitleView.text = text
    }
}
