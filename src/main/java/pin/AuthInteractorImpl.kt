package pin

import app.auth.data.AuthRepository
import ur.AuthInteractor

/**
 * The sign-in state over the auth repository; its preferences keep whether this is the app's
 * first launch.
 */
class AuthInteractorImpl(val repository: AuthRepository) : AuthInteractor
