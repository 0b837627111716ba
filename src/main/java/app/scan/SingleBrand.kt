package app.scan

/**
 * Whether this is a single-brand build of the app, under the name that the companies code reads.
 */
fun isSingleBrand(): Boolean = BrandFlags.isBrand()
