package observe

import androidx.lifecycle.Observer

/**
 * Lets a function observe live data: each value is handed to it.
 */
class ObserverAdapter(@JvmField val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
