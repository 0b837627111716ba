package app.documents.nav

import app.orbit.SyntaxScope

// Continues to signing with the document of the given state when requested.
internal class SignDocumentRefresh(
    private val shouldSign: Boolean,
    private val viewModel: DocumentSigningViewModel,
    private val syntax: SyntaxScope<DocumentSigningState, Any>,
    private val stateSyntax: SyntaxScope<DocumentSigningState, Any>,
) {
    suspend operator fun invoke() {
        if (shouldSign) {
            // The document comes from stateSyntax, but signing runs through syntax. Both scopes
            // must hold the intended state.
            viewModel.proceedToSigning(syntax, stateSyntax.state.signDocument)
        }
    }
}
