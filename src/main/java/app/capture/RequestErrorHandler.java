/*
 * Handles an error by rebuilding a use case's session configuration, but only when the use case is
 * still bound to the same camera id. For a CaptureSession, variant 0 pauses its capture queue. It
 * then aborts any unfinished in-flight request and puts it back at the head of the queue, rebuilds
 * the session, and resumes the queue. Variant 1 only rebuilds. The default variant clears the
 * pipeline first, rebuilds, then cancels every child request.
 */
package app.capture;

import androidx.camera.core.impl.l1_2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

import capture.CaptureQueue;
import capture.QueuedRequest;
import logging.Logger;
import sharing.PreviewSession;
import sharing.SessionRequests;
import threads.Threads;

public final class RequestErrorHandler implements androidx.camera.core.impl.b1_2 {
    // 0 handles a CaptureSession, 1 a b_2 use case, any other value a PreviewSession
    public final int variant;
    public final androidx.camera.core.d_2 useCase;
    public final String cameraId;
    public final l1_2 config;
    public final androidx.camera.core.impl.f_2 spec;

    public RequestErrorHandler(androidx.camera.core.d_2 useCase, String cameraId, l1_2 config, androidx.camera.core.impl.f_2 spec, int i) {
        this.variant = i;
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.config = config;
        this.spec = spec;
    }

    @Override
    public final void onError() {
        int i = this.variant;
        androidx.camera.core.impl.f_2 spec = this.spec;
        l1_2 config = this.config;
        String cameraId = this.cameraId;
        androidx.camera.core.d_2 useCase = this.useCase;
        switch (i) {
            case 0: {
                CaptureSession captureSession = (CaptureSession) useCase;
                androidx.camera.core.impl.g0_2 captureConfig = (androidx.camera.core.impl.g0_2) config;
                // The rebuild runs only when b() is non-null and d() equals cameraId; otherwise
                // the pipeline is cleared with false and nothing else happens.
                if (captureSession.b() == null ? false : Objects.equals(cameraId, captureSession.d())) {
                    CaptureQueue captureQueue = captureSession.captureQueue;
                    captureQueue.getClass();
                    Threads.checkMainThread();
                    // The queue stays paused from here until after the new session config is
                    // applied, where paused is set back to false.
                    captureQueue.paused = true;
                    QueuedRequest queuedRequest = captureQueue.current;
                    if (queuedRequest != null) {
                        Threads.checkMainThread();
                        // A request whose future is already done is left alone; only an unfinished
                        // one is aborted and retried.
                        if (!queuedRequest.result.future.isDone()) {
                            StringAuthenticator stringAuthenticator = new StringAuthenticator("The request is aborted silently and retried.", null);
                            Threads.checkMainThread();
                            // Order matters: mark aborted, cancel the timeout, report the failure
                            // to the callback, complete the completer with null, and only then
                            // requeue the same request.
                            queuedRequest.aborted = true;
                            Future timeoutFuture = queuedRequest.timeoutFuture;
                            Objects.requireNonNull(timeoutFuture);
                            timeoutFuture.cancel(true);
                            queuedRequest.callback.onFailure(stringAuthenticator);
                            queuedRequest.completer.set(null);
                            CaptureQueue captureQueue2 = queuedRequest.queue;
                            captureQueue2.getClass();
                            Threads.checkMainThread();
                            Logger.debug("TakePictureManager", "Add a new request for retrying.");
                            // addFirst puts the retried request ahead of requests queued later, so
                            // it is the next one issued once the queue runs again.
                            captureQueue2.pendingRequests.addFirst(queuedRequest.request);
                            captureQueue2.issueNextRequest();
                        }
                    }
                    // Rebuild step: the new config builder is stored in sessionConfigBuilder
                    // before its built result is passed to y.
                    captureSession.clearPipeline(true);
                    captureSession.y((captureSession.sessionConfigBuilder = captureSession.createSessionConfigBuilder(cameraId, captureConfig, spec)).a());
                    captureSession.m();
                    CaptureQueue captureQueue3 = captureSession.captureQueue;
                    captureQueue3.getClass();
                    Threads.checkMainThread();
                    // Unpausing and calling issueNextRequest lets the requeued request go out on
                    // the rebuilt session.
                    captureQueue3.paused = false;
                    captureQueue3.issueNextRequest();
                } else {
                    captureSession.clearPipeline(false);
                }
                return;
            }
            case 1: {
                androidx.camera.core.b_2 videoSession = (androidx.camera.core.b_2) useCase;
                androidx.camera.core.impl.t0_2 streamConfig = (androidx.camera.core.impl.t0_2) config;
                // The b_2 branch skips all queue handling; it only rebuilds when b() is non-null
                // and d() matches cameraId.
                SessionTag sessionTag = androidx.camera.core.b_2.s;
                if (videoSession.b() == null) {
                    return;
                }
                if (Objects.equals(cameraId, videoSession.d())) {
                    videoSession.y(videoSession.A(cameraId, streamConfig, spec).a());
                    videoSession.m();
                    return;
                }
                return;
            }
            default: {
                PreviewSession previewSession = (PreviewSession) useCase;
                // The pipeline is cleared before the binding check, so it is cleared even when no
                // rebuild follows.
                previewSession.clearPipeline();
                if (previewSession.b() == null) {
                    return;
                }
                if (Objects.equals(cameraId, previewSession.d())) {
                    previewSession.y(previewSession.createSessionConfig(cameraId, config, spec));
                    previewSession.m();
                    SessionRequests sessionRequests = previewSession.sessionRequests;
                    sessionRequests.getClass();
                    Threads.checkMainThread();
                    // Each child in sessionRequests.children is passed to cancel, and only after
                    // the new config is applied and m runs.
                    for (androidx.camera.core.d_2 child : (Set<androidx.camera.core.d_2>) sessionRequests.children) {
                        sessionRequests.cancel(child);
                    }
                    return;
                }
                return;
            }
        }
    }
}
