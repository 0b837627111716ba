package security;

/**
 * The fragment component's entry point for the no-signature screen (NoAstralSignatureFragment):
 * Hilt_NoAstralSignatureFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it; the screen has nothing to inject.
 */
public interface NoAstralSignatureComponent {
}
