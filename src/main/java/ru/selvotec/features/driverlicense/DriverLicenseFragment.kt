/*
 * Connects the driver license screen to its view model. Observers handle navigation, submit state,
 * photo paths, error text and photo events. A further observer picks up picture results handed
 * back through the navigation back stack. Three text watchers feed form fields, and click
 * listeners cover three photo slots, the issue country field and the ready button. Each watcher
 * stores its field's text and then recomputes the submit state. A picture result is only seen if
 * it is written under the fixed key in this destination's saved state.
 */
package ru.selvotec.features.driverlicense

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton
import ru.selvotec.observeResult

class DriverLicenseFragment : BaseDriverLicenseFragment(R.layout.fragment_driver_license) {

    override val viewModel: DriverLicenseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup needs the created view: every findViewById result below is cast to a non-null type
        // and would throw on a null view.
        setup()
    }

    private fun setup() {
        observeEvent(viewModel.navigateEvent, NavigateEventObserver(this))
        observeState(viewModel.isSubmitEnabled, SubmitStateObserver(this))
        observeEvent(viewModel.photoPaths, PhotoPathsObserver(this))
        observeState(viewModel.errorMessage, ErrorMessageObserver(this))
        observeEvent(viewModel.photoEvent, PhotoEventObserver(this))
        // Picture results are handed back through the current back stack entry
        navController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            val resultFlow = savedStateHandle.getLiveData<Any>("TAKE_PICTURE_INTENT_RESULT")
            // If there is no current back stack entry, no result observer is registered. Otherwise
            // the LiveData is observed with viewLifecycleOwner, so delivery stops when this view
            // is destroyed and resumes for a recreated view.
            observeResult(resultFlow, viewLifecycleOwner, TakePictureResultObserver)
        }
        (view?.findViewById<View>(R.id.etNumberInput) as TextView)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the input stores an empty string, which updateSubmitState then
                    // evaluates like any other value.
                    viewModel.issuer = s.toString()
                    viewModel.updateSubmitState()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        (view?.findViewById<View>(R.id.etIssueDateInput) as TextView)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.issueDate = s.toString()
                    viewModel.updateSubmitState()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        (view?.findViewById<View>(R.id.etValidUntilInput) as TextView)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.licenseSeries = s.toString()
                    viewModel.updateSubmitState()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        (view?.findViewById<View>(R.id.ivFront) as ImageView)
            .setOnClickListener(FrontPhotoClickListener(this))
        (view?.findViewById<View>(R.id.ivBack) as ImageView)
            .setOnClickListener(BackPhotoClickListener(this))
        (view?.findViewById<View>(R.id.ivYourPhoto) as ImageView)
            .setOnClickListener(YourPhotoClickListener(this))
        (view?.findViewById<View>(R.id.etIssueCountryInput) as TextInputEditText)
            .setOnClickListener(IssueCountryClickListener(this))
        (view?.findViewById<View>(R.id.btnReady) as MaterialProgressButton)
            .setOnClickListener(ReadyClickListener(this))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
