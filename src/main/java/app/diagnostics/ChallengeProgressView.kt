/*
 * Runs one of several suspend blocks, chosen by caseIndex, as a resumable state machine: label 0
 * does the work up to a single suspending call, and label 1 picks up the delivered result. Some
 * blocks fetch an IpcClientsDto through startUndispatched with a PushTokenRequest and return a
 * client or a SubscribeIpcClientsDto built from it. Others submit the current LimitsSnapshot,
 * delete the push token, or call the SubscriptionService. invoke starts a fresh instance each
 * time, so every run has its own label.
 */
package app.diagnostics

import app.di.modules.AddressStore
import app.di.modules.ServiceLocator
import app.function.UnaryFunction
import app.limits.LimitsDataSource
import app.model.LimitsSnapshot
import app.push.PushTokenRepository
import app.push3.IpcClientsHolder
import app.subscription.SubscriptionService
import app.util2.startUndispatched
import app.push.PushTokenRequest
import ipc.IpcClientsDto
import ipc.SubscribeIpcClientsDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ChallengeProgressView(
    // Selects which of the suspend blocks below this instance runs.
    val caseIndex: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), UnaryFunction<Any?, Any?> {

    // 0 before the first run, 1 when resumed after suspending.
    var label: Int = 0

    /**
     * Builds a new instance with the same caseIndex, so each start keeps its own label instead of
     * sharing resume state with an earlier run.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ChallengeProgressView(caseIndex, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Wraps p1 as the completion and runs the new instance at once with success(Unit), so the
     * first pass always enters branch 0.
     */
    override fun invoke(p1: Any?): Any? = ChallengeProgressView(caseIndex, p1 as Continuation<Any?>)
        .invokeSuspend(Result.success(Unit))

    /**
     * Each block calls getOrThrow first, so a failure delivered on resume is rethrown here. label
     * is set to 1 before the suspending call, so a later resume skips the work and lands in branch
     * 1.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val snapshot = LimitsDataSource.current().value as LimitsSnapshot
                        label = 1
                        // Throws IllegalStateException with this message when
                        // AddressFormState.instance is null; by then label is already 1.
                        val state = checkNotNull(AddressFormState.instance) {
                            "Client SDK is not initialized, did you call init method in your Application class?"
                        }
                        // If submit completes without suspending, its result is discarded and the
                        // block falls through to return Unit.
                        if ((state.clientService.value as ClientService).submit(snapshot, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                val value = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val component = AddressStore.component()
                        label = 1
                        // Whatever startUndispatched returns is either COROUTINE_SUSPENDED, which
                        // is passed up unchanged, or the DTO, which becomes value; after a
                        // suspension the DTO arrives instead through branch 1.
                        startUndispatched(PushTokenRequest(component.holder.client, false, null), this)
                            .also { if (it === COROUTINE_SUSPENDED) return it }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // A result that is not an IpcClientsDto fails here with ClassCastException.
                return (value as IpcClientsDto).primaryClient
            }

            2 -> {
                val value = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val component = AddressStore.component()
                        label = 1
                        startUndispatched(PushTokenRequest(component.holder.client, false, null), this)
                            .also { if (it === COROUTINE_SUSPENDED) return it }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val dto = value as IpcClientsDto
                // Copies both the primary and secondary clients from the fetched DTO.
                return SubscribeIpcClientsDto(dto.primaryClient, dto.secondaryClient)
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A new repository is built on every run from the storage, the holder and
                        // the logger taken from the locators.
                        val repository = PushTokenRepository(
                            ServiceLocator.storage(),
                            ServiceLocator.ipcClientsHolder.value as IpcClientsHolder,
                            AddressStore.logger
                        )
                        label = 1
                        // A direct completion is ignored, and the block returns Unit.
                        if (repository.deleteToken(true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                // Returns whatever fetch returns without checking it, so COROUTINE_SUSPENDED goes
                // up unchanged, and after a resume branch 1 returns the delivered value as the
                // block's result.
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val service = ServiceLocator.subscriptionService.value as SubscriptionService
                        label = 1
                        service.fetch(this)
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val service = ServiceLocator.subscriptionService.value as SubscriptionService
                        label = 1
                        if (service.execute(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                val value = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val component = AddressStore.component()
                        label = 1
                        startUndispatched(PushTokenRequest(component.holder.client, false, null), this)
                            .also { if (it === COROUTINE_SUSPENDED) return it }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val dto = value as IpcClientsDto
                return SubscribeIpcClientsDto(dto.primaryClient, dto.secondaryClient)
            }

            else -> {
                // Any caseIndex outside 0 to 6 runs this block.
                val value = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val component = AddressStore.component()
                        label = 1
                        startUndispatched(PushTokenRequest(component.holder.client, false, null), this)
                            .also { if (it === COROUTINE_SUSPENDED) return it }
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // When testPushClient is null, the caller gets IllegalArgumentException instead of
                // a null result.
                return (value as IpcClientsDto).testPushClient
                    ?: throw IllegalArgumentException(
                        "TestPushIPCClient must be created at TestMasterHostIPCClientsFactory"
                    )
            }
        }
    }
}
