package di;

/**
 * The fragment component's factory of the identification photo approval screen
 * (IdentificationPhotoApproveFragment): built by SwitchingProvider case 49; it needs nothing from
 * the components.
 */
public final class PhotoApproveViewModelFactory {}
