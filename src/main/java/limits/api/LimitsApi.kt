package limits.api

/**
 * The Retrofit interface of the withdrawal limits' module (limitsSource), as the wiring creates
 * it. No reader calls a server call on it yet, so it declares none.
 */
interface LimitsApi
