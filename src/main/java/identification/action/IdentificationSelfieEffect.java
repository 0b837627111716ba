package identification.action;

/**
 * Marker of the identification selfie effects (MessageGiven, NavigatedToIdentificationStatus, NavigatedToPhotoPickerOptions, NavigatedToPhotoView, NavigatedToTakePhoto).
 */
public interface IdentificationSelfieEffect {
}
