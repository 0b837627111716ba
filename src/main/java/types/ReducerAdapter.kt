package types

import app.context.SimpleContext

/**
 * Hands a reducer written against SimpleContext to the container, which passes the bare state.
 * [classId] picks the role; 2 is the only one that callers use.
 */
class ReducerAdapter(private val classId: Int, private val reducer: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = reducer(SimpleContext(state!!))
}
