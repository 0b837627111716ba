package app.diagnostics

/**
 * The diagnostics task that reports the push SDK's state.
 */
class PushSdkDiagnosticsTask
