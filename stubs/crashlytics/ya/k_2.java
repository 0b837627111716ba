// Stand-in for Firebase Crashlytics' log task (under its short name): appends one line, stamped
// with its time since the core's start, to the controller's log.
package ya;

import com.google.firebase.crashlytics.internal.common.a_2;

public final class k_2 implements Runnable {
    private final a_2 controller;
    private final long timestamp;
    private final String message;

    public k_2(a_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log.add(timestamp + " " + message);
    }
}
