package app.error

/**
 * The type of a server error (session expired, too many requests, unknown), under the name that
 * the view models check it by.
 */
typealias ServerErrorType = com.bumptech.glide.c_2
