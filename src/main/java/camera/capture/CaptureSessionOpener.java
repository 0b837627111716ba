/*
 * Opens capture sessions only after a set of pending sessions is ready, and prepares an init
 * future at construction. The constructor stores the result of quirks.a(SessionOpenQuirk.class).
 * When it is true, initFuture comes from CompleterFutures with a SessionFutureResolver bound to
 * this instance. Otherwise initFuture is already complete with null. openCaptureSession gathers
 * each pending session's readyFuture and combines them. OpenSessionFunction then runs on the
 * direct executor once that combination completes.
 */
package camera.capture;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.v0_2;

import async.CompleterFutures;

import camera2.OpenSessionFunction;
import camera2.PendingSession;
import camera2.SessionFutureResolver;
import camera2.SessionOpenHelper;
import camera2.SessionStateCallback;

import completion.ResultCallback;

import concurrent.ObservableFuture;

import executors.ExecutorSource;

import futures.ChainedFuture;
import futures.CombinedFuture;
import futures.FutureUtils;

import internal.InlineExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import params.SessionSetup;

import quirks.SessionOpenQuirk;

public final class CaptureSessionOpener {
    public final boolean hasFlashUnit;
    public final ObservableFuture initFuture;
    public final Object lock = new Object();

    public ResultCallback sessionState;
    public final SessionStateCallback stateCallback = new SessionStateCallback(this);
    public boolean closed;

    public CaptureSessionOpener(v0_2 quirks) {
        this.hasFlashUnit = quirks.a(SessionOpenQuirk.class);
        this.initFuture = this.hasFlashUnit ? CompleterFutures.create(new SessionFutureResolver(5, this)) : FutureUtils.immediate(null);
    }

    public static ChainedFuture openCaptureSession(CameraDevice device, SessionOpenHelper openHelper, SessionSetup sessionSetup, List list, ArrayList sessions) {
        ArrayList readyFutures = new ArrayList();
        Iterator it = sessions.iterator();

        while (it.hasNext()) {
            readyFutures.add(((PendingSession) it.next()).readyFuture());
        }
        // The futures are copied into a new list, so later changes to readyFutures do not reach
        // the combined future.
        ChainedFuture chain = ChainedFuture.from(new CombinedFuture(new ArrayList(readyFutures), false, ExecutorSource.direct()));
        OpenSessionFunction openFunction = new OpenSessionFunction(openHelper, device, sessionSetup, list);
        InlineExecutor executor = ExecutorSource.direct();
        // getClass throws NullPointerException if chain is null, before any transform is attached.
        chain.getClass();

        return FutureUtils.transformAsync(chain, openFunction, executor);
    }
}
