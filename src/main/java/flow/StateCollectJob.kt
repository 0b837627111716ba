/*
 * Collects the holder's state flow into an OtpState collector built from 0 and the holder,
 * suspending until collection ends.
 */
package flow

suspend fun StateCollectJob(source: StateHolder) {
    source.stateFlow.collect(OtpState(0, source))
}
