package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Listens for the fragment results sent under [requestKey] (fragment-ktx's setFragmentResultListener). */
fun Fragment.setResultListener(requestKey: String, listener: (requestKey: String, bundle: Bundle) -> Unit) =
    setFragmentResultListener(requestKey, listener)
