package poolingcontainer

/** The pooling container listeners of one view, kept in the view's tag. */
class PoolingContainerHolder {
    val listeners = ArrayList<PoolingContainerListener>()

    /** Tells every listener, the last added first, that the view is released. */
    fun onRelease() {
        for (index in listeners.indices.reversed()) {
            listeners[index].onRelease()
        }
    }
}
