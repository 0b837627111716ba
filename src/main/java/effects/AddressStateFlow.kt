package effects

/**
 * Other name of the sign-in terms screen's "open this document" effect (its effect handler opens
 * the effect's url): [authterms.AuthTermsEffect.OpenUrl].
 */
typealias AddressStateFlow = authterms.AuthTermsEffect.OpenUrl
