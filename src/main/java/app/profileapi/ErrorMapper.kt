package app.profileapi

/**
 * What a screen hands to NavigationUtils' profile updates (fetchWithStrings, fetchWithDefaults):
 * the profile's view model, ProfileViewModel.
 */
interface ErrorMapper
