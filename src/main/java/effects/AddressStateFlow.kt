package effects

/**
 * The sign-in terms screen's "open this document" effect under the first commit's name
 * (its effect handler opens the effect's url): the built screen's [authterms.AuthTermsEffect.OpenUrl].
 */
typealias AddressStateFlow = authterms.AuthTermsEffect.OpenUrl
