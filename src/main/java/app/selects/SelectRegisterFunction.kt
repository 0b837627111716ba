/*
 * A function reference object that registers a timeout clause with a select. It is built once as
 * INSTANCE. invoke either completes the select at once or schedules a cancel handler after the
 * clause's delay. In the second case it stores the returned handle in the select's disposable.
 */
package app.selects

import app.function.TernaryFunction
import app.reflect.FunctionReferenceBase
import app.tasks.SelectCancelHandler

class SelectRegisterFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceBase(
    arity,
    owner,
    name,
    signature,
    flags
), TernaryFunction<TimeoutClause, SelectInstance<*>, Any?, Unit> {
    override fun invoke(clause: TimeoutClause, select: SelectInstance<*>, clauseObject: Any?) {
        // Example: a delay of 0 or -5 sets selectResult to Unit at once, while 100 schedules the
        // handler to run after that delay.
        val delayTime = clause.delayTime

        // A non-positive timeout selects right away; otherwise the clause is scheduled on the context
        if (delayTime <= 0L) {
            (select as SelectImplementation<*>).selectResult = Unit
        } else {
            // The handler is built from this select and clause, then passed to the scheduler along
            // with the context.
            val handler = SelectCancelHandler(select, clause, 19)
            val it = select as SelectImplementation<*>
            val context = it.context
            it.disposable =
                com.bumptech.glide.c_2.A(context).scheduleAfterDelay(delayTime, handler, context)
        }
    }

    companion object {
        /**
         * Arity 3 counts the receiver clause, plus the SelectInstance and Object parameters named
         * in the signature string.
         */
        @JvmField
        val INSTANCE = SelectRegisterFunction(
            3,
            TimeoutClause::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
