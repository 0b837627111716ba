package app.error

/**
 * The error that a failed request is mapped to, under the name that the sign-in view model takes
 * (see AppError).
 */
typealias RequestError = app.core.Failure
