/*
 * Records why a notification is being closed and emits the close through a shared flow. Each of
 * the two close methods first sets closeReason, then launches a block in the activity's lifecycle
 * scope that sends to closeHandler. The reason therefore changes synchronously, before the
 * launched emission runs.
 */
package acquiring.threeds.ui;

import androidx.fragment.app.i0_2;

import app.closing.CloseRequest;
import app.coroutines.BuildersKt;
import app.dispatch.ComponentActivity;
import app.flow.MutableSharedFlow;
import app.flow.SharedFlow;

import ru.tinkoff.acquiring.sdk.ui.delegate.NotificationUtils$CloseReason;
import androidx.lifecycle.LifecycleOwnerKt;

public final class NotificationCloser {
    public final ComponentActivity activity;
    public final SharedFlow closeHandler;
    public NotificationUtils$CloseReason closeReason;

    public NotificationCloser(i0_2 activity, MutableSharedFlow closeHandler) {
        this.activity = activity;
        this.closeHandler = closeHandler;
        // Until a close method runs, the reason reads USER.
        this.closeReason = NotificationUtils$CloseReason.USER;
    }

    public static void closeWithCode(NotificationCloser closer) {
        NotificationUtils$CloseReason reason = NotificationUtils$CloseReason.CODE;
        closer.closeReason = reason;
        // Unlike closeWithUser, this is static and takes the closer as an argument; launched in
        // the lifecycle scope, the emission is cancelled along with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(closer.activity), null, null, new CloseWithCodeBlock(closer.closeHandler, null), 3);
    }

    public final void closeWithUser(CloseRequest closeResult) {
        NotificationUtils$CloseReason reason = NotificationUtils$CloseReason.USER;
        this.closeReason = reason;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new CloseWithUserBlock(closeHandler, closeResult, null), 3);
    }
}
