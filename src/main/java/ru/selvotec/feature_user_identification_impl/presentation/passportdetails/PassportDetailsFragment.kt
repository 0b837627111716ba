package ru.selvotec.feature_user_identification_impl.presentation.passportdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import c0.onClick
import e80.PassportDetailsEffect
import e80.PassportDetailsViewModel
import app.di2.PassportDetailsViewModelFactory
import javax.inject.Inject
import app.navigation2.fragmentViewBinding
import ru.selvotec.R
import s70.FragmentPassportDetailsBinding

/**
 * Shows passport data and photos for approval or rejection; the approve button's enabled state
 * comes from the view model.
 */
class PassportDetailsFragment : Hilt_PassportDetailsFragment() {

    @Inject
    lateinit var viewModelFactory: PassportDetailsViewModelFactory

    /**
     * The factory lambda runs on first access of viewModel, so the injected viewModelFactory must
     * already be set by then.
     */
    override val viewModel: PassportDetailsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * The binding is valid only while the fragment's view exists.
     */
    private val viewBinding: FragmentPassportDetailsBinding by fragmentViewBinding(FragmentPassportDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnPassportDetailsPassportRight.onClick(viewModel::approveClicked)

        viewBinding.btnPassportDetailsPassportReject.onClick(viewModel::rejectClicked)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backClicked()
        }

        // Effects are one-shot; an error arrives as a string resource id.
        observeEvent(viewModel.effects) {
            when (it) {
                is PassportDetailsEffect.SendError -> showErrorResId(it.message)
            }
        }

        observeLiveData(viewModel.screen) { screen ->
            viewBinding.btnPassportDetailsPassportRight.isEnabled = screen.isApproveButtonEnable
            // Finishes the whole host activity, not just this fragment.
            if (screen.isFinish) requireActivity().finish()
        }

        observeLiveData(viewModel.ui) { ui ->
            viewBinding.toolbar.apply {
                // -1 means no title, so the toolbar keeps its current one.
                if (ui.title != -1) title = getString(ui.title)
            }

            // The same drawable is used for placeholder and error, so a failed load looks the same
            // as one still loading.
            viewBinding.idPhoto.image(ui.idPhotoImage) {
                this.placeholderRes = R.drawable.ic_placeholder_passport_main
                this.errorRes = R.drawable.ic_placeholder_passport_main
            }

            viewBinding.selfiePhoto.image(ui.selfiePhotoImage) {
                this.placeholderRes = R.drawable.ic_placeholder_passport_selfie
                this.errorRes = R.drawable.ic_placeholder_passport_selfie
            }

            // A null value hides the row, because TitledTextView.value toggles visibility.
            viewBinding.surname.apply {
                title = getString(ui.lastNameTitle)
                value = ui.lastName
            }

            viewBinding.name.apply {
                title = getString(ui.firstNameTitle)
                value = ui.firstName
            }

            viewBinding.middleName.apply {
                title = getString(ui.middleNameTitle)
                value = ui.middleName
            }

            viewBinding.seriesAndNumber.apply {
                title = getString(ui.numberTitle)
                value = ui.number
            }

            viewBinding.whenIssued.apply {
                title = getString(ui.issuedAtTitle)
                value = ui.issuedAt
            }

            viewBinding.division.apply {
                title = getString(ui.subdivisionTitle)
                value = ui.subdivisionCode
            }

            viewBinding.issuedBy.apply {
                title = getString(ui.issuedByTitle)
                value = ui.issuedBy
            }

            viewBinding.address.apply {
                title = getString(ui.addressTitle)
                value = ui.address
            }

            viewBinding.gender.apply {
                title = getString(ui.genderTitle)
                value = ui.gender
            }

            viewBinding.dob.apply {
                title = getString(ui.birthdayTitle)
                value = ui.birthday
            }

            viewBinding.placeOfBirth.apply {
                title = getString(ui.birthPlaceTitle)
                value = ui.birthPlace
            }
        }
    }

    /**
     * The bottom navigation stays hidden on this screen.
     */
    override val isBottomNavigationVisible: Boolean
        get() = false
}
