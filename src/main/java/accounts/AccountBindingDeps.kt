package accounts

/**
 * What the account-binding feature needs from the application.
 */
interface AccountBindingDeps
