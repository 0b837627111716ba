// Short name of AndroidX's bundle and fragment result helpers, as the code calls them.
package xc

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.loader.BundleExt

object f_2 {
    /** A bundle of the key/value pairs (bundleOf). */
    @JvmStatic
    fun a(vararg pairs: Pair<String, Any?>): Bundle = BundleExt.bundleOf(*pairs)

    /** Hands [result] to whoever listens under [requestKey] (setFragmentResult). */
    @JvmStatic
    fun r(result: Bundle, fragment: Fragment, requestKey: String) = BundleExt.setFragmentResult(result, fragment, requestKey)

    /** Listens for results under [requestKey] (setFragmentResultListener); [listener] gets the key and the bundle. */
    @JvmStatic
    fun s(fragment: Fragment, requestKey: String, listener: Function2<String, Bundle, *>) =
        fragment.setFragmentResultListener(requestKey) { key, bundle -> listener.invoke(key, bundle) }
}
