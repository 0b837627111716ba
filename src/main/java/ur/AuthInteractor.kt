package ur

/**
 * The sign-in state that the application reads at its start.
 */
interface AuthInteractor
