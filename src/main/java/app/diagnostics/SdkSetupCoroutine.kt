package app.diagnostics

/**
 * Waits for the running job, if any, and returns the token; a failure while reading the
 * token is returned as a failed result.
 */
internal suspend fun Sdk.runSetupAfterJob(): Result<String> {
  job?.join()
  // The token is read only after the running job has finished.
  return runCatching { getToken().result() as String }
}
