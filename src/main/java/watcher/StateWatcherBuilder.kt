package watcher

/** The state watcher's builder under the name that the referral screens give it (role 6). */
typealias StateWatcherBuilder = app.storage2.ModelNodeBuilder
