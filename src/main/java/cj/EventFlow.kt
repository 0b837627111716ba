// Short name of kotlinx.coroutines' MutableSharedFlow, as the view models hold their one-off events.
package cj

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model's flow of one-off events (messages, navigation): the library's MutableSharedFlow. */
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
