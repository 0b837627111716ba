/*
 * Implements PushService2 for the RU_STORE type on top of the Sdk singleton and the global
 * PushClientState.initialized flag. Each suspending method starts an Sdk PendingTask, attaches
 * ResumeCallbacks that resume a CancellableContinuationImpl, and returns that continuation's
 * result, so the caller suspends until the task completes. If PushClientState.initialized is
 * false, these methods throw IllegalStateException; handleRegistration checks this only after
 * PushFlags.ENABLED. If Sdk.instance is null, they log a warning and use a task built from an
 * IllegalStateException instead.
 */
package push5;

import app.support.AppUtilsKt;

import statements.creation.state.StateCallback;

import android.content.Context;
import android.content.Intent;
import android.util.Log;


import cb0.PushClientState;

import app.diagnostics.Sdk;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import payment.withdrawal.ui.CallbackLambda;

import n50.LimitsDataSource;

import kotlin.coroutines.Continuation;

import app.signin.ResumeCallback;

import ru.selvotec.R;
import ru.selvotec.core_push_api.PushMessage;
import ru.selvotec.core_push_api.PushServiceType;

import push3.PushService2;

import xf.DateRange;
import kotlin.Unit;

import ya0.PendingTask;
import ya0.TaskCompleter;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RuStorePushProvider implements PushService2 {
    /**
     * Used only to read the project id string resource in getName.
     */
    public final Context context;
    public final PushServiceType type;

    public RuStorePushProvider(Context context) {
        this.context = context;
        this.type = PushServiceType.RU_STORE;
    }

    @Override
    public final String getName() {
        // The name reported for this service is the rustore_push_project_id string resource.
        String string = this.context.getString(R.string.rustore_push_project_id);
        AppUtilsKt.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final PushServiceType getType() {
        return this.type;
    }

    @Override
    public final Object handleNotification(Continuation serializableStateContinuation) {
        PendingTask task;
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(serializableStateContinuation), 1);
        // This must run before getResult, so that cancelling the caller's job reaches the
        // continuation while it waits.
        continuation.initCancellability();
        // The check runs after the continuation is created but before any task starts, so an
        // uninitialized client throws synchronously instead of resuming with an error.
        if (!PushClientState.initialized) {
            throw new IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.".toString());
        }
        Sdk sdk = Sdk.instance;
        if (sdk != null) {
            // This method waits on the Sdk getToken task.
            task = sdk.getToken();
        } else {
            Log.w("VkpnsClientSdk", "Client SDK is not initialized, did you call init method in your Application class?");
            // When the Sdk is missing, a task is built from an IllegalStateException with the same
            // message, so the listeners below can still be attached.
            task = LimitsDataSource.createTask(new CallbackLambda(2, new IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?")));
        }
        // A callback goes into each of the two listener slots, so however the task completes, the
        // continuation is resumed.
        task.addListeners(new ResumeCallback(continuation, 1), null);
        task.addListeners(null, new ResumeCallback(continuation, 1));
        // getResult returns COROUTINE_SUSPENDED while the task is still pending, which makes the
        // caller suspend. Otherwise it returns the value the continuation was already resumed
        // with.
        Object result = continuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final Object handleRegistration(Continuation continuationBase) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuationBase), 1);
        continuation.initCancellability();
        // With the flag off, the continuation resumes with false at once, and neither the init
        // flag nor the Sdk is touched.
        if (!PushFlags.ENABLED.booleanValue()) {
            continuation.resumeWith(Boolean.FALSE);
        } else if (PushClientState.initialized) {
            // The pair holds a result task and its completer: the availability check reports into
            // the completer, and the caller waits on the result task.
            DateRange taskPair = LimitsDataSource.createTaskWithCompleter();
            PendingTask resultTask = (PendingTask) taskPair.first;
            TaskCompleter completer = (TaskCompleter) taskPair.second;
            PendingTask availabilityTask;
            Sdk sdk = Sdk.instance;
            if (sdk != null) {
                availabilityTask = sdk.checkAvailability();
            } else {
                Log.w("VkpnsClientSdk", "Client SDK is not initialized, did you call init method in your Application class?");
                availabilityTask = LimitsDataSource.createTask(new CallbackLambda(2, new IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?")));
            }
            // The availability task reaches the continuation only through completer and
            // resultTask, never directly.
            availabilityTask.addListeners(new StateCallback(0, completer), null);
            availabilityTask.addListeners(null, new StateCallback(0, completer));
            // resultTask, not availabilityTask, is what resumes the caller.
            resultTask.addListeners(new ResumeCallback(continuation, 2), null);
            resultTask.addListeners(null, new ResumeCallback(continuation, 2));
        } else {
            throw new IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.".toString());
        }
        Object result = continuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final PushMessage parseMessage(Intent intent) {
        // The intent has to be non-null, but the method returns null in every case.
        AppUtilsKt.checkNotNullParameter(intent, "intent");
        return null;
    }

    @Override
    public final Object processPayload(Continuation tokenSendingContinuation) {
        PendingTask task;
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(tokenSendingContinuation), 1);
        continuation.initCancellability();
        if (!PushClientState.initialized) {
            throw new IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.".toString());
        }
        Sdk sdk = Sdk.instance;
        if (sdk != null) {
            // This method waits on the Sdk deleteToken task.
            task = sdk.deleteToken();
        } else {
            Log.w("VkpnsClientSdk", "Client SDK is not initialized, did you call init method in your Application class?");
            task = LimitsDataSource.createTask(new CallbackLambda(2, new IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?")));
        }
        task.addListeners(new ResumeCallback(continuation, 0), null);
        boolean z = false;
        task.addListeners(null, new ResumeCallback(continuation, 0));
        Object result = continuation.getResult();
        // If the call suspended, the marker is returned so the caller suspends. Otherwise the
        // task's value is dropped and Unit is returned, so callers never receive what deleteToken
        // produced.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            z = true;
        }
        if (z) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
