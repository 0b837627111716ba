package app.diagnostics

/**
 * A diagnostics task of the push SDK; kind names the check that it runs and target what it runs
 * on (the wiring makes them with kinds 3 and 4 and no target).
 */
class PushSdkDiagnosticsTask(@JvmField val kind: Int, @JvmField val target: Any?)
