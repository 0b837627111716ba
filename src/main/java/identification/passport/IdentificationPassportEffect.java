package identification.passport;

/**
 * Marker of the identification passport effects (NavigatedToPhotoPickerOptions, NavigatedToPhotoView, NavigatedToSelfie, NavigatedToTakePhoto).
 */
public interface IdentificationPassportEffect {
}
