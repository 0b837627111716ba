package app.work

/** An entry that a [app.tasks.Watcher] watches; it is compared by identity. */
open class Entry
