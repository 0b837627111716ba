/*
 * Inflates an icon next to a label and sets both up from styled attributes, falling back to app
 * resources for color and size. setText then switches between an empty placeholder state and a
 * filled state.
 */
package ru.selvotec.coreviews.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import ru.selvotec.R
import ru.selvotec.Utils

class IconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var ivIcon: AppCompatImageView
    private lateinit var tvText: AppCompatTextView

    init {
        // Values are read by styleable index, and the array is recycled in finally even if a read
        // throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.IconTextView)
        var text: String?
        @DrawableRes var iconRes: Int
        @ColorInt var textColor: Int?
        @Dimension var textSize: Int
        @Dimension var iconSize: Int
        try {
            text = a.getString(1)
            iconRes = a.getResourceId(2, -1)
            textColor = a.getColor(4, 0)
            // A color of 0 counts as unset, so an attribute that resolves to fully transparent
            // black also gets the default.
            if (textColor == 0) {
                textColor = getDefaultTextColor()
            }
            textSize = a.getDimensionPixelSize(5, getDefaultTextSize())
            // -1 means no size was given, and the layout's own icon size is kept.
            iconSize = a.getDimensionPixelSize(3, -1)
        } finally {
            a.recycle()
        }
        View.inflate(context, R.layout.icon_text_view_layout, this)
        ivIcon = findViewById(R.id.iv_icon)
        if (iconSize != -1) {
            ivIcon.layoutParams.apply {
                (this as LayoutParams).width = iconSize
                (this as LayoutParams).height = iconSize
            }
        }
        tvText = findViewById(R.id.tvText)
        // Null only when the default color lookup returns null.
        if (textColor != null) {
            tvText.setTextColor(textColor)
        }
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        if (iconRes != -1) {
            ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))
        }
        if (text != null) {
            tvText.text = text
        }
    }

    /**
     * Null or empty text shows the select placeholder with the plus icon in the default color. Any
     * other text shows the bank icon in the theme's primary text color. Both branches replace
     * whatever icon the attributes set.
     */
    fun setText(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            val color = getDefaultTextColor()
            if (color != null) {
                tvText.setTextColor(color)
            }
            tvText.setText(R.string.select)
            ivIcon.setImageResource(R.drawable.ic_plus_icon_text_view)
        } else {
            ivIcon.setImageResource(R.drawable.ic_bank)
            tvText.text = text
            tvText.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorPrimary))
        }
    }

    /**
     * Exposes the inner image view so callers can change it directly.
     */
    val icon: ImageView
        get() = ivIcon

    private fun getDefaultTextColor(): Int? {
        return Utils.getColorCompat(context, R.color.colorPrimary)
    }

    private fun getDefaultTextSize(): Int {
        return resources.getDimensionPixelSize(R.dimen.text_size_m)
    }
}
