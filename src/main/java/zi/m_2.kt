/*
 * Handler that, given a cause, asks the child e for its cancellation cause via p(m()). When y()
 * holds, it updates the child's dispatched continuation state. It then passes the cause to child.n
 * and calls child.m() if y() is now false.
 */
package zi

class m_2(@JvmField val e: k_2) : h1_2() {

    override fun invoke(cause: Throwable?) {
        n(cause)
    }

    override fun n(cause: Throwable?) {
        val parentJob = m()
        val child = e
        val cancellationCause: Throwable? = child.p(parentJob)

        if (child.y()) {
            val dispatched = child.d as ej.h_2<*>
            // Stores the cause while the continuation is pending, otherwise clears its state
            outer@ while (true) {
                val updater = ej.h_2.h
                val state = updater.get(dispatched)
                val pending = ej.a_2.d
                if (state == pending) {
                    do {
                        // Storing the cause returns early, so child.n and child.m are then
                        // skipped.
                        if (updater.compareAndSet(dispatched, pending, cancellationCause)) return
                    } while (updater.get(dispatched) === pending)
                    continue
                }
                // An already stored Throwable is kept as is.
                if (state is Throwable) return
                do {
                    if (updater.compareAndSet(dispatched, state, null)) break@outer
                } while (updater.get(dispatched) === state)
            }
        }

        child.n(cancellationCause)
        if (!child.y()) {
            child.m()
        }
    }
}
