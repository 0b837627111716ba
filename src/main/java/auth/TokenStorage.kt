package auth

/** The token storage under the name that the documents repository imports. */
typealias TokenStorage = tokens.TokenStorage
