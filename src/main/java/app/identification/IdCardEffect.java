package app.identification;

/**
 * Marker of the id card effects (NavigatedToPhotoPickerOptions, NavigatedToPhotoView, NavigatedToSelfie, NavigatedToTakePhoto).
 */
public interface IdCardEffect {
}
