package retry;

/**
 * The type of a request that the circuit breaker interceptor tracks (ServerErrorRetryPolicy: the
 * request's URL and how to proceed with it); its completion actions read the URL.
 */
public interface RetryPolicy {
}
