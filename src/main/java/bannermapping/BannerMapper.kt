package bannermapping

/**
 * The banners' mapper that the wiring hands to the system banner's source. The banner's loader
 * (`pelsatix.mapper.PelsaTixLoader`) maps the server's answer itself, so no member is read here.
 */
class BannerMapper
