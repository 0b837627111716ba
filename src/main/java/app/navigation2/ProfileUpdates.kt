/*
 * Each method casts the ErrorMapper it receives to ProfileViewModel, builds one block from the
 * remaining arguments, and returns whatever the view model's execute gives for running that block;
 * Java callers reach both methods as statics.
 */
package app.navigation2

import app.profile.ProfileIdSaveBlock
import app.profile.ProfileUpdateBlock
import app.profile.ProfileViewModel
import app.profileapi.ErrorMapper

/**
 * NavigationUtils' profile updates: they run the profile view model's blocks (app.profile).
 */
object ProfileUpdates {
	@JvmStatic
	suspend fun fetchWithStrings(
		viewModel: ErrorMapper,
		firstName: String? = null,
		lastName: String? = null,
		middleName: String? = null,
		secondName: String? = null,
		formerSurname: String? = null,
	): Any? {
		// Any other ErrorMapper fails here with ClassCastException, before a block is built or
		// run.
		val profileViewModel = viewModel as ProfileViewModel
		return profileViewModel.execute { ProfileUpdateBlock(profileViewModel, firstName, lastName, middleName, secondName, formerSurname)() }
	}
	@JvmStatic
	suspend fun fetchWithDefaults(
		viewModel: ErrorMapper,
		profileId: Long? = null,
		fetchExtras: Boolean = false,
	): Any? {
		val profileViewModel = viewModel as ProfileViewModel
		return profileViewModel.execute { ProfileIdSaveBlock(profileViewModel, profileId, fetchExtras)() }
	}
}
