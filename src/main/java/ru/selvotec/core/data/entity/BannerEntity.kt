package ru.selvotec.core.data.entity

/**
 * One module of a screen's module list (home, more). The server names its kind in "type", which
 * picks the subtype that decodes it; title may be absent.
 */
interface BannerEntity {
    val title: String?
    val isActive: Boolean
    val type: String
}
