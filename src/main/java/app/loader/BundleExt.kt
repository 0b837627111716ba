package app.loader

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.core.os.bundleOf as pairsToBundle
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.resources.MaterialAttributes
import java.text.DateFormatSymbols
import lorvetia.LorveTia

/**
 * Bundle, fragment result and theme attribute helpers, as the code calls them: bundles from
 * key/value pairs, results handed to the fragment manager under a request key, and theme values.
 */
object BundleExt {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = pairsToBundle(*pairs)

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = pairsToBundle(*pairs)

    /** Hands the result to whoever listens under requestKey in the fragment's manager. */
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }

    @JvmStatic
    fun sendFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
        setFragmentResult(result, fragment, requestKey)

    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) =
        setFragmentResult(result, fragment, requestKey)

    /** The theme's value of the attribute, or null when the theme has none. */
    @JvmStatic
    fun resolveTypedValue(context: Context, attribute: Int): TypedValue? =
        MaterialAttributes.resolve(context, attribute)

    @JvmStatic
    fun getColorAttr(context: Context, attribute: Int, defaultValue: Int): Int =
        MaterialColors.getColor(context, attribute, defaultValue)

    @JvmStatic
    fun getBooleanAttr(context: Context, attribute: Int, defaultValue: Boolean): Boolean =
        MaterialAttributes.resolveBoolean(context, attribute, defaultValue)

    /** The overlay colour, at overlayAlpha of its own alpha, laid over the background colour. */
    @JvmStatic
    fun blendOverlay(backgroundColor: Int, overlayAlpha: Float, overlayColor: Int): Int =
        MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha)

    /**
     * The template with each "%s" replaced by the next argument; arguments left over are added
     * in square brackets, and a null template reads "null".
     */
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[i++])
            start = at + 2
        }
        out.append(text, start, text.length)
        if (i < args.size) {
            out.append(" [").append(args[i++])
            while (i < args.size) out.append(", ").append(args[i++])
            out.append(']')
        }
        return out.toString()
    }

    /**
     * A payslip's row title: its agent's name and its period as the month's name and the year,
     * e.g. "Fleet LLC, March 2024" (only the period without an agent).
     */
    @JvmStatic
    fun formatPayslip(payslip: LorveTia): String {
        val month = DateFormatSymbols.getInstance().months[(payslip.periodMonth - 1).coerceIn(0, 11)]
        val period = "${month.replaceFirstChar { it.titlecase() }} ${payslip.periodYear}"
        return payslip.agent?.let { "${it.name}, $period" } ?: period
    }
}
