package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.loader.BundleExt

/** Hands this bundle to [fragment]'s opener under [requestKey] (its parent fragment manager). */
fun Bundle.sendResult(fragment: Fragment, requestKey: String) = BundleExt.sendResult(this, fragment, requestKey)
