package app.scan

/**
 * Whether this is a single-brand build of the app (one brand's company only). This build is the
 * stock app, in which the user may work for several companies.
 */
fun isSingleBrand(): Boolean = false
