/*
 * Runnable whose variant picks the action: it either cancels a CaptureRequest's future or runs the
 * request's processing on whichever thread executes it.
 */
package app.capture;

public final class PendingRequestRunner implements Runnable {
    // 0 cancels the request's future, any other value processes the request
    public final int variant;
    public final CaptureRequest request;

    public PendingRequestRunner(CaptureRequest captureRequest, int i) {
        this.variant = i;
        this.request = captureRequest;
    }

    @Override
    public final void run() {
        CaptureRequest captureRequest;
        switch (this.variant) {
            case 0:
                captureRequest = this.request;
                // Passing true lets the cancel interrupt a thread that is already running the
                // task.
                captureRequest.future.cancel(true);
                return;
            default:
                captureRequest = this.request;
                captureRequest.process();
                return;
        }
    }
}
