package app.utils

/** A task that a store's initialisation queues and runs once its update has returned. */
typealias Suspend_OrderStateFutureTask = suspend () -> Unit
