package app.error

/**
 * The error that a failed request is mapped to, under the name that the view models take.
 */
typealias AppError = app.core.Failure
