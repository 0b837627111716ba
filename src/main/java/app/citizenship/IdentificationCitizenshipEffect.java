package app.citizenship;

/**
 * Marker of the identification citizenship effects (IdentificationClosingRequested, MessageGivenAction, NavigatedToCountrySearch, NavigatedToIdentificationCardAction, NavigatedToPassportAction).
 */
public interface IdentificationCitizenshipEffect {
}
