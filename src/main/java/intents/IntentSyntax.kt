package intents

/** What an intent runs in: its container's context. */
typealias IntentSyntax = app.context.StateResolver
