/*
 * Runs one of several unrelated jobs picked by kind: recording one input of a CompositeFuture and
 * completing the aggregate once none remain, checking permissions and reporting them to the
 * activity, notifying a held listener, telling a list of callbacks they were shown or dismissed,
 * or settling a bottom-sheet view. Each constructor fixes the kind and decides what target,
 * payload and index hold, and run reads them only when it executes.
 */
package app.concurrent;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.os.ResultReceiver;
import android.view.View;

import callbacks.Callback;

import app.capture.FragmentScopes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import futures.CompositeFuture;
import futures.Futures;

import holders.Holder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import listenable.ListenableFuture;

import listeners.Listener;

import permissions.PermissionsCallback;

public final class TaskRunnable implements Runnable {
    /**
     * Not final, because the delegating constructors set it again after this(...) returns.
     */
    public int kind;
    public final Object payload;
    public final Object target;
    public final int index;

    @Override // java.lang.Runnable
    public final void run() {
        int position = 0;
        switch (kind) {
            case 0:
                ((ResultReceiver) target).getClass();
                return;
            case 1:
                // Stores one input's result and completes the aggregate once no inputs remain.
                CompositeFuture compositeFuture = (CompositeFuture) target;
                Future future = (ListenableFuture) payload;
                AtomicInteger remaining = compositeFuture.remaining;
                ArrayList values = compositeFuture.values;
                Future aggregate = compositeFuture.aggregate;
                boolean isDone = aggregate.isDone();
                boolean allMustSucceed = compositeFuture.allMustSucceed;
                // Values are recorded only while the aggregate is unfinished and still has a value
                // list.
                if (!isDone && values != null) {
                    try {
                        FragmentScopes.checkArgument("Tried to set value from future which is not done", future.isDone());
                        // Stores this input's result in its own slot, so results keep the order of
                        // the inputs whatever order they finish in.
                        values.set(index, Futures.getUninterruptibly(future));
                    } catch (CancellationException e) {
                        // When failures are tolerated, a cancelled or failed input leaves its slot
                        // as it was, and the count still drops in finally.
                        if (allMustSucceed) {
                            compositeFuture.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            compositeFuture.completer.onFailure(e.getCause());
                        }
                    } catch (RuntimeException e) {
                        if (allMustSucceed) {
                            compositeFuture.completer.onFailure(e);
                        }
                    } catch (Error e) {
                        // An Error fails the aggregate even when failures are tolerated.
                        compositeFuture.completer.onFailure(e);
                    } finally {
                        // Runs for every outcome, so each input lowers the count exactly once;
                        // with three inputs the count goes 3, 2, 1, 0, and only the run that
                        // reaches 0 completes the aggregate.
                        int decrementAndGet = remaining.decrementAndGet();
                        FragmentScopes.checkArgument("Less than 0 remaining futures", decrementAndGet >= 0);
                        if (decrementAndGet == 0) {
                            ArrayList currentValues = compositeFuture.values;
                            if (currentValues != null) {
                                // Hands out a copy, so later changes to the shared list don't
                                // reach the result.
                                compositeFuture.completer.onSuccess(new ArrayList(currentValues));
                            } else {
                                FragmentScopes.checkArgument(null, aggregate.isDone());
                            }
                        }
                    }
                    return;
                }
                // Reaching here means the aggregate finished early or lost its value list, which
                // is accepted only when all inputs must succeed.
                FragmentScopes.checkArgument("Future was done before all dependencies completed", allMustSucceed);
                return;
            case 2:
                String[] permissions = (String[]) payload;
                // Has one slot per permission, holding the package manager's answer for this
                // package.
                int[] results = new int[permissions.length];
                Activity activity = (Activity) target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                while (position < length) {
                    results[position] = packageManager.checkPermission(permissions[position], packageName);
                    position++;
                }
                ((PermissionsCallback) activity).onRequestPermissionsResult(index, permissions, results);
                return;
            case 3:
                Listener listener = (Listener) ((Holder) payload).value;
                // An empty holder skips the notification.
                if (listener != null) {
                    listener.onChanged(index);
                    return;
                }
                return;
            case 4:
                List list = (List) payload;
                int size = list.size();
                // An index of 1 means shown, and any other value means dismissed.
                if (index != 1) {
                    for (int i = 0; i < size; i++) {
                        ((Callback) list.get(i)).onDismissed();
                    }
                    return;
                }
                for (int i = 0; i < size; i++) {
                    ((Callback) list.get(i)).onShown();
                }
                return;
            default:
                ((BottomSheetBehavior) target).startSettling((View) payload, index, false);
                return;
        }
    }

    public TaskRunnable(Callback callback, int i) {
        // Throws at once with this message if callback is null, then wraps it as a one-element
        // list.
        this(Arrays.asList(FragmentScopes.checkNotNull(callback, "initCallback cannot be null")), i, (Throwable) null);
        this.kind = 4;
    }

    public TaskRunnable(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Copies the list so later changes by the caller don't alter which callbacks run; the
     * Throwable is only stored in target.
     */
    public TaskRunnable(List list, int i, Throwable th) {
        this.kind = 4;
        FragmentScopes.checkNotNull(list, "initCallbacks cannot be null");
        this.payload = new ArrayList(list);
        this.index = i;
        this.target = th;
    }

    /**
     * Creates the kind-1 job: target must be a CompositeFuture, and index is the slot this future
     * fills.
     */
    public TaskRunnable(Object target, int index, ListenableFuture listenableFuture) {
        this.kind = 1;
        this.target = target;
        this.index = index;
        this.payload = listenableFuture;
    }

    public TaskRunnable(int i, ArrayList arrayList) {
        this((List) arrayList, i, (Throwable) null);
        this.kind = 4;
    }
}
