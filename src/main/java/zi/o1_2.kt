/*
 * Suspend lambda state machine over a wi.k_2 scope that reads f.V() once. For an o_2 state, or for
 * each o_2 node of a c1_2 list, it writes the node's e into scope.b, sets scope.a to 3 and scope.d
 * to itself, and suspends. Field d is the label, while b, c and e keep the list, current node and
 * scope across suspensions.
 */
package zi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

class o1_2(
    completion: Continuation<Any?>?,
    @JvmField val f: p1_2,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion),
    jg.c_2 {

    @JvmField var b: t1_2? = null
    @JvmField var c: ej.l_2? = null
    @JvmField var d: Int = 0
    @JvmField var e: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<Any?>,
    ): Continuation<Any?> {
        // Each create yields a fresh machine holding the value as its scope in e.
        val continuation = o1_2(completion, f)
        continuation.e = value
        return continuation
    }

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as wi.k_2<Any?>, p2 as Continuation<Any?>) as o1_2).invokeSuspend(Unit)

    // Yields the child of a single-child state, or each child node of the list state.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = d
        val list: t1_2?
        val scope: wi.k_2<Any?>
        var node: ej.l_2
        if (label != 0) {
            if (label == 1) {
                com.bumptech.glide.c_2.Y(result)
                return Unit
            }
            if (label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val current = c
            list = b
            scope = e as wi.k_2<Any?>
            com.bumptech.glide.c_2.Y(result)
            // Resuming at label 2 continues from the node after the saved one.
            node = current!!.k()
        } else {
            com.bumptech.glide.c_2.Y(result)
            scope = e as wi.k_2<Any?>
            val state = f.V()
            if (state is o_2) {
                val child = state.e
                d = 1
                scope.b = child
                scope.a = 3
                scope.d = this
                return suspended
            }
            if (state !is c1_2) {
                return Unit
            }
            list = state.c() ?: return Unit
            node = list.j() as ej.l_2
        }
        // The walk ends when it comes back to the list object itself. For nodes A(o_2), X, B(o_2)
        // it suspends at A, skips X, suspends at B, then returns Unit.
        while (node != list) {
            if (node is o_2) {
                e = scope
                b = list
                c = node
                d = 2
                scope.b = node.e
                scope.a = 3
                scope.d = this
                // This test always holds, so each o_2 node suspends.
                if (CoroutineSingletons.COROUTINE_SUSPENDED == suspended) return suspended
            }
            node = node.k()
        }
        return Unit
    }
}
