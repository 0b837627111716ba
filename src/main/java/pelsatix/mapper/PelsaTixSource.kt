package pelsatix.mapper

import banner.api.BannerApi
import bannermapping.BannerMapper

/** The system banner's sources: its server API and the banners' mapper. */
internal class PelsaTixSource(
    @JvmField val api: BannerApi,
    @JvmField val mapper: BannerMapper,
)
