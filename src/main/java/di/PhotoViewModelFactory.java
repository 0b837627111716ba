package di;

/**
 * The fragment component's factory of the identification photo screen
 * (IdentificationPhotoFragment): built by SwitchingProvider case 48; it needs nothing from the
 * components.
 */
public final class PhotoViewModelFactory {}
