/*
 * Retry policy that keeps a label, a settable callback and a fixed inclusive range of status
 * codes; the constructor stores only the label.
 */
package api;

import retry.RetryPolicy;

import app.storage3.DispatchTask;

public final class ServerErrorRetryPolicy implements RetryPolicy {

    /**
     * IntRange bounds are inclusive, so both 500 and 599 fall inside.
     */
    public static final kotlin.ranges.IntRange serverErrorRange = new kotlin.ranges.IntRange(500, 599);

    public kotlin.jvm.functions.Function0 callback;

    public final String label;

    public ServerErrorRetryPolicy(String label, DispatchTask task) {
        this.label = label;
    }

}
