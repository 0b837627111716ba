/*
 * Decides whether a requested update may run and then dispatches it. The decision uses the shared
 * ThrottleState. The PendingTask either runs at once on the executor or is handed to ThrottleTimer
 * for delayed execution.
 */
package throttle;

import androidx.appcompat.app.v0_2;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

import v4.PendingTask;

public final class ThrottleController {
    public final ICommonExecutor executor;
    public final PendingTask pendingTask;
    public final ThrottleState state;

    public ThrottleController(ICommonExecutor executor, PendingTask pendingTask, ThrottleState state) {
        this.pendingTask = pendingTask;
        this.state = state;
        this.executor = executor;
    }

    /**
     * Returns false when the request is refused. Otherwise it schedules the work, marks the state
     * initialized and returns true.
     */
    public final boolean requestUpdate(int delaySeconds) {
        ThrottleState state = this.state;
        if(!state.initialized) {
            long initialConfigTime = state.initialConfigTime;
            long lastUpdateTime = state.lastUpdateTime;
            long minInterval = state.minInterval;
            state.lock.getClass();
            // Before the first accepted request, the gap between the configuration times must
            // reach minInterval. With the default of Long.MAX_VALUE, times 1000 and 5000 give
            // 4000, which is refused.
            if(lastUpdateTime - initialConfigTime < minInterval) {
                return false;
            }
        }
        // The delay arrives in seconds, so 5 becomes 5000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis(((long)delaySeconds));
        PendingTask pendingTask = this.pendingTask;
        // Immediate tasks ignore the delay and go straight to the executor.
        if(pendingTask.immediate) {
            this.executor.execute(new v0_2(28, pendingTask));
        }
        else {
            ((ThrottleTimer)pendingTask.timer).scheduleDelayed(delayMillis, this.executor, ((AddressStateFlow)pendingTask.stateFlow));
        }
        // Once set, later calls skip the interval check.
        state.initialized = true;
        return true;
    }
}
