// Short name of AndroidX's bundle and fragment result helpers, as the code calls them.
package xc

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.loader.BundleExt

object f_2 {
    /** A bundle of the key/value pairs (bundleOf). */
    @JvmStatic
    fun a(vararg pairs: Pair<String, Any?>): Bundle = BundleExt.bundleOf(*pairs)

    /** Hands [result] to whoever listens under [requestKey] (setFragmentResult). */
    @JvmStatic
    fun r(result: Bundle, fragment: Fragment, requestKey: String) = BundleExt.setFragmentResult(result, fragment, requestKey)
}
