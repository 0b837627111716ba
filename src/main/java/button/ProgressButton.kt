package button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import ru.selvotec.R

/**
 * A button that can show a progress bar in place of its label. Each kind names its layout
 * ([layoutId], holding a button `btnNext` and a `progressBar`) and calls [applyAttributes] once
 * built; the label comes from the `android:text` attribute, else from the layout.
 */
abstract class ProgressButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract val layoutId: Int

    private var button: MaterialButton? = null
    private var progressBar: ProgressBar? = null
    private var label: CharSequence = ""
    private var clickListener: OnClickListener? = null

    fun applyAttributes(attrs: AttributeSet?) {
        View.inflate(context, layoutId, this)
        val button: MaterialButton = findViewById<MaterialButton>(R.id.btnNext)!!
        this.button = button
        progressBar = findViewById(R.id.progressBar)
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        label = values.getText(0) ?: button.text
        values.recycle()
        button.setOnClickListener { clickListener?.onClick(this) }
        setLoading(false)
    }

    fun setText(text: CharSequence?) {
        label = text ?: ""
        if (progressBar?.visibility != VISIBLE) button?.text = label
    }

    /** The label from a string resource, as the company terms screen sets it. */
    fun setText(resId: Int) = setText(context.getText(resId))

    /** While loading, the progress bar shows and the label is cleared; clicks still reach the listener. */
    fun setLoading(loading: Boolean) {
        progressBar?.visibility = if (loading) VISIBLE else GONE
        button?.text = if (loading) "" else label
    }

    /** Whether the progress bar shows in place of the label; setting it calls [setLoading]. */
    var isLoading: Boolean
        get() = progressBar?.visibility == VISIBLE
        @JvmName("setIsLoading") set(value) = setLoading(value)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button?.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
