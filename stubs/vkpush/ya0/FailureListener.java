/*
 * Stand-in for the VK push SDK (no registry serves it): told the error a PendingTask fails with.
 */
package ya0;

public interface FailureListener {
    void onFailure(Throwable throwable);
}
