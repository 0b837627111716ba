/*
 * Drives the self-employment screen around a single done button whose label, loading spinner and
 * enabled flag follow the view model. It also shows snackbars, a Compose dialog and navigation to
 * the profile screen. Every tap on the button goes to performAction, and the view model answers
 * through the states and events observed here. Any dialog shown through DialogHelper is dismissed
 * when the fragment stops.
 */
package ru.selvotec.features.selfemployment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.main.features.selfemployment.BaseSelfEmploymentFragment
import app.main.getColorCompat
import app.main.ui.widget.dialog.DialogHelper
import com.google.android.material.snackbar.Snackbar
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton

internal class TalbeNexFragment : BaseSelfEmploymentFragment(R.layout.fragment_self_employment) {
    override val viewModel: TalbeNexViewModel by viewModels()
    override val isTranslucent: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(
            requireContext().getColorCompat(R.color.navIconColor)
        )
        // The toolbar both tints its navigation icon and uses it to go back up the navigation
        // stack.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            navController.navigateUp()
        }
        view.findViewById<MaterialProgressButton>(R.id.btnDone).setOnClickListener {
            viewModel.performAction()
        }

            observeEvent(viewModel.navigateEvent) {
                view?.let {
                    // Despite its name, navigateEvent does not navigate; it only shows a short
                    // snackbar with the text from parseErrorToLabel.
                    Snackbar.make(it, viewModel.parseErrorToLabel(), Snackbar.LENGTH_SHORT).show()
                }
            }
            observeState(viewModel.loadingState) {
                view.findViewById<MaterialProgressButton>(R.id.btnDone).isLoading = it
            }
            observeState(viewModel.employmentState) {
                // When parseToLabelRes returns null for a state, the button text is set to null.
                view.findViewById<MaterialProgressButton>(R.id.btnDone).text =
                    it.parseToLabelRes()?.let { labelRes -> getString(labelRes) }
            }
            observeEvent(viewModel.showErrorEvent) {
                Snackbar.make(view, it, Snackbar.LENGTH_LONG).show()
            }
            observeEvent(viewModel.showMessageEvent) {
                Snackbar.make(view, it, Snackbar.LENGTH_LONG).show()
            }
            observeEvent(viewModel.showDialogEvent) {
                // The ComposeView stays hidden until this event arrives. Each event sets fresh
                // dialog content before making the view visible, and the dialog's dismiss callback
                // hides the view again.
                view.findViewById<ComposeView>(R.id.composableView).apply {

                    setContent {
                        ComposableDialog(onDismiss = { view.findViewById<ComposeView>(R.id.composableView).isVisible = false })
                    }
                    isVisible = true
                }
            }
            // The event value is applied directly as the button's enabled flag.
            observeEvent(viewModel.refreshEvent) { isEnabled ->
                view.findViewById<MaterialProgressButton>(R.id.btnDone).isEnabled = isEnabled
            }
            observeEvent(viewModel.navigateProfileEvent) {
                navController.navigate(R.id.action_talbeNexFragment_to_profileFragment, null, null, null)
            }
    }

    override fun onStop() {
        super.onStop()
        DialogHelper.dismiss(requireActivity())
    }
}
