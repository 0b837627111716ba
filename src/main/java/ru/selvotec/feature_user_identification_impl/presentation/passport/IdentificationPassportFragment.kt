/*
 * Shows the passport step of user identification: a three-column photo grid with an add-photo
 * tile, a progress toolbar and a continue button, all driving the passport view model. Fragment
 * results for the walkthrough and photo-approve keys, and photo-picker results, reach the view
 * model through listeners set once in onCreate. Each new view builds a model node that feeds the
 * state's items into the adapter and its progress into the toolbar, and effects go to
 * handleEffect. The adapter is kept across views and detached in onDestroyView.
 */
package ru.selvotec.feature_user_identification_impl.presentation.passport

import adapter.ItemsAdapter
import addphoto.addPhotoItemDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import callavo.InjectableFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.onClick
import com.google.android.play.core.appupdate.b_2
import diffcallback.ItemDiffCallback
import di.PassportViewModelFactory as IdentificationPassportViewModelFactory
import javax.inject.Inject
import app.storage2.ModelNodeBuilder
import identification.passport.IdentificationPassportState
import identification.passport.IdentificationPassportViewModel
import photo.photoItemDelegate
import photopicker.PhotoPickerOptions
import adapter.diff.ModelNode
import ru.selvotec.R
import effects.EffectCollectorAdapter
import kotlin.reflect.KProperty
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationPassportBinding
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment

/**
 * Экран с паспортом
 */
internal class IdentificationPassportFragment : InjectableFragmentBase(R.layout.fragment_identification_passport, 4) {

    @Inject
    lateinit var viewModelFactory: IdentificationPassportViewModelFactory

    @Inject
    lateinit var photoPickerOptions: PhotoPickerOptions

    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<IdentificationPassportViewModel> { viewModelFactory.create(requireArguments()) }

    override fun getViewModel(): IdentificationPassportViewModel = viewModel

    private val binding by viewBinding(FragmentIdentificationPassportBinding::bind)

    /**
     * Built from the class name, e.g. "requestKey:" followed by the fully qualified
     * IdentificationPassportFragment name; the screen sending the walkthrough result must use this
     * exact string.
     */
    @JvmField val resultKey = "requestKey:${IdentificationPassportFragment::class.java.name}"
    @JvmField val photoApproveKey = IdentificationPhotoApproveFragment.resultKey(IdentificationPassportFragment::class.java.name)
    private var modelNode: ModelNode? = null
    /**
     * Lives as long as the fragment; its lambdas read viewModel only on click, and the add tile
     * here calls onPlus with no argument.
     */
    private val adapter = ItemsAdapter(
        ItemDiffCallback,
        addPhotoItemDelegate { viewModel.onPlus() },
        photoItemDelegate({ viewModel.onPhotoClick(it) }, { viewModel.onDelete(it) })
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so each listener is registered once per fragment rather than on every
        // view recreation.
        setFragmentResultListener(resultKey) { _, bundle ->
            viewModel.walkthroughResultReceived(bundle)
        }
        setFragmentResultListener(photoApproveKey) { _, bundle ->
            viewModel.photoApproveResultReceived(bundle)
        }

        // The picker launch is wrapped in a lambda and reads viewModel only when it runs, but
        // viewModel::setPhoto is a bound reference, so the view model is still created here.
        photoPickerOptions.register(this, "PASSPORT_PHOTO_REQUEST_KEY",
            { viewModel.launchPhotoPicker() }, viewModel::setPhoto
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns: five photo items, for example, fill rows of 3 and 2.
        binding.photosList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.photosList.adapter = adapter
        binding.toolbar.apply {
            // Close pops up to and including user_identification_flow, leaving the whole flow,
            // while back pops only this screen.
            setOnCloseClickListener { findNavController().popBackStack(R.id.user_identification_flow, true) }
            setOnBackClickListener { findNavController().popBackStack() }
        }

        binding.continueButtonLayout.button.apply {
            this.setText(R.string.identification_passport_continue)
            this.onClick(viewModel::onContinue)
        }
        // Each watch pairs one state property with its view update; the items list is cast
        // unchecked to List<Any> to fit submitList.
        modelNode = ModelNodeBuilder(6)
            .watch(IdentificationPassportState::items) { photos -> @Suppress("UNCHECKED_CAST") adapter.submitList(photos as List<Any>) }
            .watch(IdentificationPassportState::identificationProgress) { progress -> binding.toolbar.setProgress(progress) }
            .build()
        // Collects the view model's effects and state while the view is alive
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { model -> modelNode?.render(model) },
            { effect -> handleEffect(effect) },
            2
        )
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter from the RecyclerView that is going away, before super
        // while binding still refers to this view.
        binding.photosList.adapter = null
        super.onDestroyView()
    }

    override fun isBottomNavVisible(): Boolean = false

    /** The step's effects go to the effect handler (EffectCollectorAdapter, kind 8). */
    private fun handleEffect(effect: Any) {
        EffectCollectorAdapter(8, this).invoke(effect, null)
    }

    companion object {
        /** The screen's delegated properties, as the effect handler reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(IdentificationPassportFragment::binding)
    }

}
