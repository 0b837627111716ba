package authterms

import terms.TermsModel

/** The sign-in terms screen's state: the terms of use listed, and whether they are (re)loading. */
data class AuthTermsState(
    val items: List<TermsModel>,
    val isLoading: Boolean,
)

/** What the sign-in terms screen does once: open a term's document by its url. */
sealed interface AuthTermsEffect {
    data class OpenUrl(val url: String) : AuthTermsEffect
}
