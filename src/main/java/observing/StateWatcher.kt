package observing

/** A screen's state watcher under the name that the referral screens give it: the ModelNode that renders each new state. */
typealias StateWatcher = adapter.diff.ModelNode
