/*
 * Shows the outcome of an identification request, which can be loading, a load failure, an upload
 * error, a rejection, an approval or a review in progress. The view model is built from an
 * optional requestId argument and drives the screen through LiveData state and one-shot events.
 * The fragment maps each state to an icon, tint, title, subtitle, action button and close
 * position. A back-press callback is registered in onAttach and is switched off once the status
 * has loaded. Leaving, restarting the flow and the passport check all arrive as events that become
 * navigation, and the passport check answers through a fragment result under a private key.
 */
package ru.selvotec.feature_user_identification_impl.presentation.status

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import backpress.EnabledBackPressedCallback
import ui.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import di.IdentificationStatusFactory as StatusViewModelFactory
import app.company.model.BaseViewModel
import identification.presentation.IdentificationStatusState
import identification.presentation.IdentificationStatusViewModel
import identification.presentation.StatusFailed
import identification.presentation.StatusLoaded
import identification.presentation.StatusLoading
import javax.inject.Inject
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationStatusBinding
import app.support.AppUtilsKt.resolveThemeColor as resolveColorAttr
import viewbinding.viewBinding

@AndroidEntryPoint
internal class IdentificationStatusFragment : Hilt_IdentificationStatusFragment() {

    @Inject
    lateinit var viewModelFactory: StatusViewModelFactory

    /**
     * requestId is null when there are no arguments or no such key, and a value that is not a Long
     * makes the cast throw ClassCastException.
     */
    private val viewModel: IdentificationStatusViewModel by viewModels { viewModelFactory.create(arguments?.get("requestId") as Long?) }

    override fun getBinding(): BaseViewModel = viewModel

    private val viewBinding by viewBinding(FragmentIdentificationStatusBinding::bind)
    /**
     * The callback is created with the fragment, and the code here only ever turns it off, which
     * happens once the status loads.
     */
    private val backPressedCallback = EnabledBackPressedCallback()

    override val bottomNavigationVisible: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnIdentificationStatusAction.setOnSingleClickListener(viewModel::onActionClick)

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.onCloseClick() }

        // Each state redraws the whole screen, while action loading changes only the button.
        viewModel.state.observe(viewLifecycleOwner) { state -> renderState(state) }
        viewModel.isActionLoading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.btnIdentificationStatusAction.setLoading(isLoading)
        }
        viewModel.identificationStatusLoaded.observeEvent {
            // Once it is disabled, the dispatcher skips this callback, so back presses fall
            // through to its other handlers or the default.
            backPressedCallback.isEnabled = false
        }
        viewModel.identificationStatusFailed.observeEvent { message ->
            Toast.makeText(requireContext(), resolve(requireContext(), message as StringResource), Toast.LENGTH_SHORT).show()
        }
        // Out of the identification, or to its start again.
        viewModel.leaveEvent.observeEvent { again ->
            // Opened outside the flow (from a link), the screen's own graph is what closes.
            findNavController().popBackStack(R.id.user_identification_flow, true) ||
                findNavController().popBackStack(R.id.identification_status_graph, true)
            // The || pops the status graph only if popping the flow found nothing. again is
            // nullable, and only true restarts by navigating to the flow after the pop, while
            // false or null just leaves.
            if (again == true) findNavController().navigate(R.id.user_identification_flow)
        }
        // The passport check answers with the state that it led to.
        viewModel.passportCheckEvent.observeEvent { check ->
            val (requestId, passport) = check as Pair<*, *>
            // The event must be a Pair, whose first part becomes identificationRequestId and
            // second part becomes passport. The details screen is told to answer under
            // PASSPORT_CHECK_KEY, which is the key the listener below reads.
            findNavController().navigate(R.id.action_identificationStatusFragment_to_passportDetailsFragment,
                bundleOf("identificationRequestId" to requestId, "passport" to passport, "requestKey" to PASSPORT_CHECK_KEY))
        }
        // The answer must carry an IdentificationState under "state", and a missing one throws at
        // the !!.
        setFragmentResultListener(PASSPORT_CHECK_KEY) { _, result ->
            viewModel.onPassportChecked(result.getParcelable<IdentificationState>("state")!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as owner lets the dispatcher remove the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * LEFT keeps close as the toolbar's navigation cross, and RIGHT moves it into a menu item.
     */
    internal enum class CloseButtonDirection {
        LEFT, RIGHT
    }

    /**
     * Every branch except StatusLoading shows the action button, and only the in-review else
     * branch puts close on the right. For example, StatusLoaded holding an Error whose message is
     * null shows the button labelled identification_status_retry, the error tint, and the default
     * upload error subtitle.
     */
    private fun renderState(state: IdentificationStatusState) {
        when (state) {
            is StatusFailed -> showContent(
                showRetry = true,
                retryMessage = fromNullableInt(R.string.identification_status_pass_verification_again),
                iconRes = R.drawable.ic_rounded_cross_filled,
                tint = R.attr.colorError,
                title = fromNullableInt(R.string.identification_status_load_failed_title),
                subtitle = fromNullableInt(R.string.identification_status_load_failed_subtitle),
            )

            is StatusLoading -> showContent(
                showRetry = false,
                iconRes = R.drawable.ic_animated_loader,
                tint = R.attr.colorOnBackground2,
                title = fromNullableInt(R.string.identification_status_load_data),
                subtitle = fromNullableString(""),
            )

            is StatusLoaded -> when (val identificationState = state.state) {
                is IdentificationState.Error -> showContent(
                    showRetry = true,
                    retryMessage = fromNullableInt(R.string.identification_status_retry),
                    iconRes = R.drawable.ic_rounded_cross_filled,
                    tint = R.attr.colorError,
                    title = fromNullableInt(R.string.identification_status_upload_error_title),
                    subtitle = identificationState.message
                        ?: fromNullableInt(R.string.identification_status_upload_error_subtitle),
                )

                is IdentificationState.Success.Reject -> showContent(
                    showRetry = true,
                    retryMessage = fromNullableInt(R.string.identification_status_pass_verification_again),
                    iconRes = R.drawable.ic_rounded_cross_filled,
                    tint = R.attr.colorError,
                    title = fromNullableInt(R.string.identification_status_verification_error),
                    subtitle = identificationState.reason ?: StringResource.Empty,
                )

                is IdentificationState.Success.Approved -> showContent(
                    showRetry = true,
                    retryMessage = fromNullableInt(R.string.identification_status_good),
                    iconRes = R.drawable.ic_test_check,
                    tint = R.attr.colorSecondary2,
                    title = fromNullableInt(R.string.identification_status_verification_completed),
                    subtitle = fromNullableInt(R.string.identification_status_you_can_proceed),
                )

                else -> showContent(
                    showRetry = true,
                    retryMessage = fromNullableInt(R.string.identification_status_understand),
                    iconRes = R.drawable.ic_filled_watch,
                    tint = R.attr.colorSecondary4,
                    title = fromNullableInt(R.string.identification_status_data_in_review_title),
                    subtitle = fromNullableInt(R.string.identification_status_data_in_review_subtitle),
                    buttonDirection = CloseButtonDirection.RIGHT,
                )
            }
        }
    }

    /**
     * Each call sets every part of the screen, so nothing from the previous state is left over,
     * and a null retryMessage gives the button empty text.
     */
    private fun showContent(
        showRetry: Boolean = false,
        retryMessage: StringResource? = null,
        @DrawableRes iconRes: Int,
        @AttrRes tint: Int,
        title: StringResource,
        subtitle: StringResource,
        buttonDirection: CloseButtonDirection = CloseButtonDirection.LEFT,
    ) {
        val actionButton = viewBinding.btnIdentificationStatusAction
        actionButton.isVisible = showRetry
        viewBinding.btnIdentificationStatusAction.setText(
            retryMessage?.let { resolve(requireContext(), it) }.orEmpty())

        val titleView = viewBinding.tvIdentificationStatusTitle
        // The icon goes above the title, and compoundDrawables[1] is that top slot. Only an
        // Animatable drawable is started, and a static one is skipped by the safe cast.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        (titleView.compoundDrawables[1] as? Animatable)?.start()

        // The tint is a theme attribute, which is resolved to a color against this context's
        // theme.
        TextViewCompat.setCompoundDrawableTintList(
            viewBinding.tvIdentificationStatusTitle,
            ColorStateList.valueOf(resolveColorAttr(requireContext(), tint))
        )
        viewBinding.tvIdentificationStatusTitle.text = resolve(requireContext(), title)
        viewBinding.subtitle.text = resolve(requireContext(), subtitle)

        val toolbar = viewBinding.toolbar
        when (buttonDirection) {
            CloseButtonDirection.LEFT -> {
                toolbar.setNavigationIcon(R.drawable.ic_stroke_cross)
                // Clearing removes a close item left behind by an earlier in-review render.
                toolbar.menu.clear()
            }

            CloseButtonDirection.RIGHT -> {
                toolbar.navigationIcon = null
                // The menu is cleared before inflating so repeated renders do not stack duplicate
                // items. Both close placements end in onCloseClick.
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.menu_identification_progress)
                toolbar.setOnMenuItemClickListener {
                    viewModel.onCloseClick()
                    true
                }
            }
        }
    }

    private companion object {
        /** The key that the passport check answers under. */
        const val PASSPORT_CHECK_KEY = "identificationStatusPassportCheck"
    }
}
