/*
 * Push service backed by Firebase Cloud Messaging. processPayload and handleNotification each
 * start a MessagingTask, bind its Task to a cancellable continuation through a success listener
 * and a ResumeCallback, and return the suspension marker or a value. handleRegistration reports
 * whether Play Services is usable, getName returns the app identifier, and parseMessage turns
 * intent extras into a background PushMessage.
 */
package push4;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.executor.TaskExecutor;

import viewmodelfactory.HiltViewModelFactory;

import app.messaging.MessagingApp;

import kotlin.coroutines.Continuation;

import push3.PushService2;

import payment.PaymentResultHandler;

import app.signin.ResumeCallback;

import app.support.AppUtilsKt;

import app.tasks.CallbackExecutors;
import app.tasks.InstallationListener;

import app.threads.NamedThreadFactory;

import app.types.Types;

import app.util2.MessagingStore;
import app.util2.MessagingTask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.zzw;
import com.google.firebase.messaging.FirebaseMessaging;

import availability.PlayServices;

import java.util.concurrent.Executors;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.selvotec.core_push_api.PushMessage;
import ru.selvotec.core_push_api.PushServiceType;

import kotlin.Unit;

public final class FirebasePushProvider implements PushService2 {
    public final Context context;
    public final PushMessageMapper handler;
    public final PushServiceType type;

    public FirebasePushProvider(Context context, PushMessageMapper handler) {
        this.context = context;
        this.handler = handler;
        this.type = PushServiceType.FIREBASE;
    }

    @Override
    public final Object processPayload(Continuation continuation) {
        // Wraps the caller's intercepted continuation so the Task callbacks can resume it;
        // initCancellability must run before the job is given to the listeners.
        CancellableContinuationImpl job = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        job.initCancellability();
        MessagingStore store = FirebaseMessaging.k;
        FirebaseMessaging instance;
        // getInstance is called while holding the FirebaseMessaging class lock, the same lock
        // handleNotification uses.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(MessagingApp.getInstance());
        }
        zzw task;
        // When instance.e() is null, an already completed Task holding null is used and no
        // background work starts, so the success listener gets null.
        if (instance.e() == null) {
            task = Types.completed(null);
        } else {
            InstallationListener source = new InstallationListener();
            // Otherwise MessagingTask kind 1 runs on a new single-thread executor whose thread is
            // named "Firebase-Messaging-Network-Io", and its result arrives through the
            // InstallationListener's task.
            Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"))
                    .execute(new MessagingTask(instance, source, 1));
            task = source.task;
        }
        // A success value goes to a PaymentResultHandler bound to job with kind 1, and
        // ResumeCallback kind 0 is registered through b; both are attached before getResult, so a
        // Task that has already completed still reaches them.
        PaymentResultHandler resultHandler = new PaymentResultHandler(job, 1);
        TaskSuccessListener listener = new TaskSuccessListener(0, resultHandler);
        TaskExecutor executor = CallbackExecutors.DEFAULT;
        task.c(executor, listener);
        task.b(executor, new ResumeCallback(job, 0));
        // COROUTINE_SUSPENDED is passed back so the caller waits for a callback; any other result
        // is replaced by Unit, so this method never returns the Task's value.
        Object result = job.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final PushServiceType getType() {
        return this.type;
    }

    @Override
    public final String getName() {
        // ensureActive runs before options is read; a null appIdentifier becomes the empty string,
        // so this method never returns null.
        MessagingApp app = MessagingApp.getInstance();
        app.ensureActive();
        String identifier = app.options.appIdentifier;
        return identifier == null ? "" : identifier;
    }

    @Override
    public final Object handleRegistration(Continuation continuation) {
        PlayServices playServices = PlayServices.INSTANCE;
        // Answers right away without suspending: TRUE only when checkAvailability for
        // REQUIRED_VERSION returns 0, FALSE for any other code.
        return playServices.checkAvailability(this.context, PlayServices.REQUIRED_VERSION) == 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Unlike processPayload (the token's release), the job's result is returned as is, so an immediately available value
     * reaches the caller unchanged.
     */
    @Override
    public final Object handleNotification(Continuation continuation) {
        CancellableContinuationImpl job = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        job.initCancellability();
        MessagingStore store = FirebaseMessaging.k;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(MessagingApp.getInstance());
        }
        InstallationListener source = new InstallationListener();
        // Kind 2 runs on the instance's own executor f rather than on a new thread, and kind 2
        // handlers are used for both the task and the result.
        MessagingTask messagingTask = new MessagingTask(instance, source, 2);
        instance.f.execute(messagingTask);
        PaymentResultHandler resultHandler = new PaymentResultHandler(job, 2);
        TaskSuccessListener listener = new TaskSuccessListener(0, resultHandler);
        zzw task = source.task;
        TaskExecutor executor = CallbackExecutors.DEFAULT;
        task.c(executor, listener);
        task.b(executor, new ResumeCallback(job, 1));
        return job.getResult();
    }

    @Override
    public final PushMessage parseMessage(Intent intent) {
        AppUtilsKt.checkNotNullParameter(intent, "intent");
        // The only use of handler here, so a null handler throws NullPointerException before the
        // intent is read.
        this.handler.getClass();
        Bundle extras = intent.getExtras();
        // Only extras containing "google.message_id" become a Background message carrying all the
        // extras as a map; missing extras or a missing key give null.
        if (extras != null && extras.containsKey("google.message_id")) {
            return new PushMessage.Background(PushServiceType.FIREBASE, HiltViewModelFactory.bundleToMap(extras));
        }
        return null;
    }
}
