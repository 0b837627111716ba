/*
 * Shows one info message: title, text, button label, toolbar title and a tinted icon, all set from
 * InfoMessageState by a ModelNode watcher. The primary button, the toolbar's navigation icon and
 * system back go to the view model. Effects go to handleSideEffect, which opens the store, pops
 * back with a result, or shows a rate dialog whose cancel calls markShown.
 */
package ru.selvotec.feature_info_message.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.hilt.HiltBaseFragment
import bindings.bindFragment
import click.setSafeOnClickListener
import com.google.android.play.core.appupdate.b_2
import app.di2.ComponentRefU
import app.rating.InfoMessageState
import app.rating.InfoMessageViewModel
import app.rating.InfoMessageViewModelProvider
import javax.inject.Inject
import app.rating.InfoMessageClickListener
import app.rating.NavigatedBackNoArgs
import app.rating.NavigatedBackWithResult
import app.rating.NavigatedToAppRate
import app.support.AppUtilsKt
import app.support.resolveThemeColor
import com.bumptech.glide.Glide
import ru.selvotec.core.presentation.model.IconResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.reflect.KProperty
import ru.selvotec.core_utils.resolve
import adapter.diff.ModelNode
import ru.selvotec.R
import ru.selvotec.feature_info_message.databinding.FragmentInfoMessageBinding
import watcher.ModelWatcherBuilder

class InfoMessageFragment : HiltBaseFragment(R.layout.fragment_info_message, 25) {

    /**
     * Uses the factory returned by InfoMessageViewModelProvider(this, 1), cast to
     * ViewModelProvider.Factory. The cast throws if that result is anything else.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: InfoMessageViewModel by viewModels(
        factoryProducer = { InfoMessageViewModelProvider(this, 1).invoke() as ViewModelProvider.Factory },
    )
    private val binding by bindFragment(FragmentInfoMessageBinding::bind)
    /**
     * Public and lateinit. Assigned in onViewCreated before the subscription whose state lambda
     * uses it.
     */
    lateinit var modelWatcher: ModelNode

    override fun getViewModel(): InfoMessageViewModel = viewModel

    @Inject
    lateinit var toolbarHelper: ComponentRefU

    @Inject
    lateinit var viewModelFactory: ComponentRefU

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnInfoMessageAction.setSafeOnClickListener(viewModel::onPrimaryActionClicked)
        // Both the toolbar's navigation icon and system back call onSecondaryActionClicked, so the
        // two behave alike.
        binding.toolbar.setNavigationOnClickListener { viewModel.onSecondaryActionClicked() }
        // Enabled from the start, so while the view exists it takes every back press and the
        // default pop does not run. Because it is tied to viewLifecycleOwner, it is removed when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onSecondaryActionClicked()
                }
            },
        )

        val watcherBuilder = ModelWatcherBuilder<InfoMessageState>()
        watcherBuilder.watch(InfoMessageState::infoMessage) { model ->
            binding.tvInfoMessageTitle.text = model.messageTitle?.resolve(requireContext())
            // A null field sets the text to null, which clears whatever an earlier message showed.
            binding.tvInfoMessageText.text = model.messageSubtitle?.resolve(requireContext())
            binding.btnInfoMessageAction.text = model.buttonText?.resolve(requireContext())
            binding.toolbar.title = model.title?.resolve(requireContext())
            // The icon as the message gives it (a drawable or a URL; none clears it), tinted with
            // the theme colour that its iconTintColor attribute names.
            when (val icon = model.icon) {
                is IconResource.IntDrawableSource -> binding.ivInfoMessageIcon.setImageResource(icon.value)
                is IconResource.UrlSource -> Glide.with(binding.ivInfoMessageIcon).load(icon.value).into(binding.ivInfoMessageIcon)
                // Clearing the drawable keeps an earlier message's icon from staying on screen.
                null -> binding.ivInfoMessageIcon.setImageDrawable(null)
            }
            // Applied on every update after whichever image was set, so drawable and URL icons get
            // the same tint.
            binding.ivInfoMessageIcon.imageTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(model.iconTintColor))
        }
        // Built before the subscription below, whose state lambda reads modelWatcher on each call.
        modelWatcher = watcherBuilder.build()

        // подписка на состояние и события ViewModel
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state: Any -> modelWatcher.update(state) },
            { event: Any -> handleSideEffect(event) },
            2,
        )
    }

    /**
     * Reports to the base fragment that this screen hides the bottom navigation.
     */
    override fun isBottomNavVisible(): Boolean = false

    /**
     * The view model's navigation effects (what the screens' shared side-effect handler runs for
     * this screen, its kind 2): the store after rating, back with the result under the caller's
     * requestKey, or the rate dialog.
     */
    fun handleSideEffect(effect: Any) {
        // No else, so other effects are ignored. NavigatedBackNoArgs opens the store without
        // popping, so this screen stays on the back stack.
        when (effect) {
            is NavigatedBackNoArgs -> AppUtilsKt.openPlayStore(requireContext())
            is NavigatedBackWithResult -> {
                // A missing or empty requestKey skips posting the result; back runs either way.
                val requestKey = requireArguments().getString("requestKey")
                if (!requestKey.isNullOrEmpty()) {
                    setFragmentResult(requestKey, bundleOf("wasAction" to effect.wasAction))
                }
                // Runs whether or not a result was posted. It comes after setFragmentResult, so
                // any result is set before the screen closes.
                findNavController().popBackStack()
            }
            is NavigatedToAppRate -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(effect.title.resolve(requireContext()))
                .setMessage(R.string.rate_dialog_desc)
                .setOnCancelListener { viewModel.markShown() }
                .setPositiveButton(R.string.rate_dialog_rate, InfoMessageClickListener(this, 0))
                .setNegativeButton(R.string.rate_dialog_cancel, InfoMessageClickListener(this, 1))
                .show()
        }
    }

    /**
     * Holds one entry at index 0: a property reference to binding, not its value.
     */
    companion object {
        // Read by the dialog's click listeners (InfoMessageClickListener).
        @JvmField
        val delegates: Array<KProperty<*>> = arrayOf(InfoMessageFragment::binding)
    }
}
