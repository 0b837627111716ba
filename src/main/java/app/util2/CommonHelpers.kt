package app.util2

import poolingcontainer.PoolingContainerListener

object CommonHelpers {
    /** Fails with a NullPointerException when [listener] is missing, and hands it back otherwise. */
    @JvmStatic
    fun requireListener(listener: PoolingContainerListener?): PoolingContainerListener =
        listener ?: throw NullPointerException("pooling container listener is null")
}
