/*
 * Reacts to one document result. An idle or ready result resets the view model's state, then emits
 * a back or statements navigation event into the StateResolver scope. A success result starts a
 * SignatureStatusPoller on the view model, and any other result does nothing. invoke runs create,
 * which copies result and owner into a new instance and stores the scope, and then calls
 * invokeSuspend.
 */
package app.documents.state

import bg.e_2
import app.payment3.CoroutineFlowUtils
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.signing3.AstralDocumentResult
import app.signing3.DocumentResultHolder
import app.signing3.IdleState
import app.signing3.ReadyState
import app.signing3.SuccessState
import app.function.c_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.context.StateResolver
import xf.p_2

/**
 * Coroutine body that reacts to a document result: it emits a navigation event
 * or starts polling the signature status.
 */
class DocumentResultCollector(
    @JvmField val result: DocumentResultHolder,
    @JvmField val owner: StatementAttachmentViewModel,
    continuation: e_2?
) : SuspendLambda(2, continuation), c_2 {
    /**
     * Resume point: 0 on first entry, 1 or 2 after the matching emit suspended.
     */
    @JvmField
    var label: Int = 0

    /**
     * The StateResolver given to create; invokeSuspend casts it back before emitting.
     */
    @JvmField
    var scope: Any? = null

    override fun create(obj: Any?, continuation: e_2?): e_2 {
        val documentResultCollector = DocumentResultCollector(this.result, this.owner, continuation)
        documentResultCollector.scope = obj
        return documentResultCollector
    }

    /**
     * A fresh instance per call keeps label and scope separate between runs.
     */
    override fun invoke(stateResolver: Any?, continuation: Any?): Any? {
        return (create(stateResolver as StateResolver, continuation as e_2) as DocumentResultCollector).invokeSuspend(p_2.a)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                com.bumptech.glide.c_2.Y(obj)
                val stateResolver = this.scope as StateResolver
                val documentResult = this.result as AstralDocumentResult
                val viewModel = this.owner
                // State is reset before the event is emitted, so observers never see the old state
                // after navigating.
                if (documentResult is IdleState) {
                    StatementAttachmentViewModel.resetState(viewModel)
                    this.label = 1
                    // The label is set before emitting so a suspended emit resumes in the 1, 2
                    // branch and just returns.
                    if (CoroutineFlowUtils.emitValue(stateResolver, NavigateBackEvent.INSTANCE, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                } else if (documentResult is ReadyState) {
                    StatementAttachmentViewModel.resetState(viewModel)
                    this.label = 2
                    if (CoroutineFlowUtils.emitValue(stateResolver, NavigatedToStatementsEvent.INSTANCE, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                } else if (documentResult is SuccessState) {
                    // No label is set because nothing here suspends, so the body returns right
                    // away.
                    CoroutineFlowUtils.collectFromSource(viewModel, false, SignatureStatusPoller(viewModel, null))
                }
            }
            1, 2 -> com.bumptech.glide.c_2.Y(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p_2.a
    }
}
