/*
 * Wraps an inflated MaterialButton and ProgressBar so that the spinner replaces the label while
 * loading. setOnClickListener only stores the listener, and the inner button forwards its clicks
 * to it. The label is kept in buttonText so that setLoading(false) can restore it. The lateinit
 * views are assigned only in init outside edit mode, so setEnabled, setText and setLoading must
 * not run before that.
 */
package ru.selvotec.coreviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import common.ext.setVisible

import com.google.android.material.button.MaterialButton

import ru.selvotec.R

class MaterialProgressButton(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        const val VISIBLE: Int = 0
    }

    var clickListener: OnClickListener? = null

    var clickListenerNullable: Boolean = true

    /**
     * The listener is not attached to the frame itself, so taps on the frame outside the inner
     * button do nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    private lateinit var button: MaterialButton

    /**
     * Only the inner button changes state; the frame's own enabled flag is left as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var buttonText: String

    init {
        if (!isInEditMode) {
            View.inflate(getContext(), R.layout.view_material_progress_button, this)
            button = findViewById<MaterialButton>(R.id.btnNext)!!
            progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
            val attr = intArrayOf(android.R.attr.text)
            getContext().obtainStyledAttributes(attrs, attr).apply {
                val text: CharSequence? = getText(0)
                // An empty or missing android:text keeps whatever label the inflated layout gave
                // the button.
                buttonText = if (!text.isNullOrEmpty()) {
                    text.toString()
                } else {
                    button.text.toString()
                }
                // Hides the progress bar and puts the stored label on the button before first
                // display.
                setLoading(false)
                recycle()
            }
            button.apply {
                setOnClickListener {
                    // The listener is read at click time, so it can be replaced after init.
                    clickListener?.onClick(it)
                }
            }
        }
    }

    fun setText(text: String) {
        buttonText = text
        button.text = text
    }

    // While loading, the progress bar is shown and the button label is cleared
    fun setLoading(loading: Boolean) {
        progressBar.setVisible(loading)
        button.text = if (loading) "" else buttonText
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When clickListenerNullable is true (the default), detaching drops the listener, so a
        // re-attached view needs it set again.
        if (clickListenerNullable) clickListener = null
    }

}
