package threeds

/** Marks the helper that the 3-D Secure screens are given as their environment. */
interface ThreeDsEnvironment
