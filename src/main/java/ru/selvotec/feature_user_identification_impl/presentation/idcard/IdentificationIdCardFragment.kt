/*
 * Shows the ID card step of user identification: a three-column grid of photo items with an
 * add-photo tile, a title and subtitle, a progress toolbar and a continue button. Grid clicks and
 * the button call the view model. Photo-picker results and fragment results for the walkthrough
 * and photo-approve keys reach the view model through listeners set once in onCreate. Each new
 * view builds a model node that pushes the state's items into the adapter and its progress into
 * the toolbar, and effects go to handleEffect. The adapter lives as long as the fragment and is
 * detached when the view is destroyed.
 */
package ru.selvotec.feature_user_identification_impl.presentation.idcard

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
import di.IdCardViewModelFactory as IdentificationIdCardViewModelFactory
import app.identification.IdentificationIdCardState
import app.identification.IdentificationIdCardViewModel
import javax.inject.Inject
import app.storage2.ModelNodeBuilder
import photo.photoItemDelegate
import photopicker.PhotoPickerOptions
import adapter.diff.ModelNode
import ru.selvotec.R
import effects.EffectCollectorAdapter
import kotlin.reflect.KProperty
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationIdCardBinding
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment

internal class IdentificationIdCardFragment : InjectableFragmentBase(R.layout.fragment_identification_id_card, 2) {

    @Inject
    lateinit var viewModelFactory: IdentificationIdCardViewModelFactory

    @Inject
    lateinit var photoPickerOptions: PhotoPickerOptions

    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<IdentificationIdCardViewModel> { viewModelFactory.create(requireArguments()) }

    override fun getViewModel(): IdentificationIdCardViewModel = viewModel

    private val binding by viewBinding(FragmentIdentificationIdCardBinding::bind)

    /**
     * Built from the class name, e.g. "requestKey:" followed by the fully qualified
     * IdentificationIdCardFragment name; a screen that returns a walkthrough result must set it
     * under this exact string.
     */
    @JvmField val resultKey = "requestKey:${IdentificationIdCardFragment::class.java.name}"
    @JvmField val photoApproveKey = IdentificationPhotoApproveFragment.resultKey(IdentificationIdCardFragment::class.java.name)
    private var modelNode: ModelNode? = null
    /**
     * Created with the fragment, not the view, so it survives view recreation; its lambdas read
     * viewModel only when an item is clicked.
     */
    private val adapter = ItemsAdapter(
        ItemDiffCallback,
        addPhotoItemDelegate { viewModel.onPlus(it) },
        photoItemDelegate({ viewModel.onPhotoClick(it) }, { viewModel.onDelete(it) })
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate rather than onViewCreated, so each listener is registered once per
        // fragment, not once per view.
        setFragmentResultListener(resultKey) { _, bundle ->
            viewModel.walkthroughResultReceived(bundle)
        }
        setFragmentResultListener(photoApproveKey) { _, bundle ->
            viewModel.photoApproveResultReceived(bundle)
        }

        // The bound references viewModel::launchPhotoPicker and viewModel::setPhoto read viewModel
        // here, so the view model is created at this point and the injected factory must already
        // be set.
        photoPickerOptions.register(this, "ID_CARD_PHOTO_REQUEST_KEY",
            viewModel::launchPhotoPicker, viewModel::setPhoto
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns: seven photo items, for example, fill rows of 3, 3 and 1.
        binding.photosList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.photosList.adapter = adapter
        binding.title.setText(R.string.identification_id_card_title)
        binding.subtitle.setText(R.string.identification_id_card_subtitle)
        binding.toolbar.apply {
            // Close pops up to and including user_identification_flow, leaving the whole flow,
            // while back pops only this screen.
            setOnCloseClickListener { findNavController().popBackStack(R.id.user_identification_flow, true) }
            setOnBackClickListener { findNavController().popBackStack() }
        }

        binding.continueButtonLayout.button.apply {
            this.setText(R.string.identification_id_card_continue)
            this.onClick(viewModel::onContinue)
        }
        modelNode = ModelNodeBuilder(6)
            .watch(IdentificationIdCardState::items) { photos -> @Suppress("UNCHECKED_CAST") adapter.submitList(photos as List<Any>) }
            .watch(IdentificationIdCardState::identificationProgress) { progress -> binding.toolbar.setProgress(progress) }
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
        // Detaches the long-lived adapter from the RecyclerView that is going away; this runs
        // before super, while binding still refers to this view.
        binding.photosList.adapter = null
        super.onDestroyView()
    }

    override fun isBottomNavVisible(): Boolean = false

    /** The step's effects go to the effect handler (EffectCollectorAdapter, kind 6). */
    private fun handleEffect(effect: Any) {
        EffectCollectorAdapter(6, this).invoke(effect, null)
    }

    companion object {
        /** The screen's delegated properties, as the effect handler reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(IdentificationIdCardFragment::binding)
    }

}
