/*
 * Stand-in for the VK push SDK (no registry serves it): told the value a PendingTask completes with.
 */
package ya0;

public interface SuccessListener {
    void onSuccess(Object result);
}
