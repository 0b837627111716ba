/*
 * Runs the selfie step of identification, which shows a three-column grid of photo tiles with an
 * add tile, a toolbar with progress, and a send button. Tile clicks, the send button and the photo
 * picker all call into the presenter. The presenter answers with state, which a model watcher
 * renders, and with effects, which are handed to an effect collector. Results from other screens
 * come in under two keys registered in onCreate, once per fragment instance, while the grid,
 * toolbar and watcher are rebuilt in each onViewCreated.
 */
package ru.selvotec.feature_user_identification_impl.presentation.selfie

import adapter.ItemsAdapter
import addphoto.addPhotoItemDelegate
import photo.photoItemDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import callavo.InjectableFragmentBase
import ui.setOnSingleClickListener
import com.google.android.play.core.appupdate.b_2
import di.SelfieViewModelFactory
import results.setResultListener
import identification.action.IdentificationPresenter
import identification.action.IdentificationSelfieState
import javax.inject.Inject
import modelwatcher.ModelWatcher
import diffcallback.ItemDiffCallback
import photopicker.PhotoPickerOptions
import ru.selvotec.R
import effects.EffectCollectorAdapter
import kotlin.reflect.KProperty
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationSelfieBinding
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment
import viewbinding.viewBinding
import watcherdsl.modelWatcher

internal class IdentificationSelfieFragment :
    InjectableFragmentBase(R.layout.fragment_identification_selfie, 7) {

    @Inject
    lateinit var viewModelFactory: SelfieViewModelFactory

    lateinit var modelWatcher: ModelWatcher<IdentificationSelfieState>

    @Inject
    lateinit var photoPickerOptions: PhotoPickerOptions

    @get:JvmName("viewModelLazy")
    private val viewModel: IdentificationPresenter by viewModels { viewModelFactory.create(requireArguments()) }

    override fun getViewModel(): IdentificationPresenter = viewModel

    val binding by viewBinding(FragmentIdentificationSelfieBinding::bind)
    /**
     * Both keys are built from the class's full name. A name N gives "requestKey:N" here and
     * "resultKey:N" below, so the two keys never match.
     */
    @JvmField val requestKey: String = "requestKey:" + IdentificationSelfieFragment::class.java.name
    @JvmField val photoResultKey: String =
        IdentificationPhotoApproveFragment.resultKey(IdentificationSelfieFragment::class.java.name)

    /**
     * The adapter is created with the fragment, and its delegates reach the view model only when a
     * tile is clicked, which is after injection.
     */
    private val adapter = ItemsAdapter(
        ItemDiffCallback,
        addPhotoItemDelegate { viewModel.onAddPhotoClick() },
        photoItemDelegate(
            { photo -> viewModel.onPhotoClick(photo) },
            { photo -> viewModel.onRemovePhotoClick(photo) },
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // General results go to onRequestResult, and approved photos arrive under the second key
        // and go to onPhotoApproveResult.
        setResultListener(requestKey) { _, result ->
            viewModel.onRequestResult(result)
        }

        setResultListener(photoResultKey) { _, result ->
            viewModel.onPhotoApproveResult(result)
        }

        // The camera opens the photo screen; a picked image is the selfie.
        photoPickerOptions.register(
            this,
            "SELFIE_PHOTO_REQUEST_KEY",
            { viewModel.launchPhotoPicker() },
            { photo -> viewModel.onPhotoPicked(photo) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageList = binding.imageList
        // The grid has three columns.
        imageList.layoutManager = GridLayoutManager(requireContext(), 3)
        imageList.adapter = adapter

        binding.identificationToolbar.setOnBackClickListener { findNavController().popBackStack() }
        // Back pops only this screen, while close pops everything up to and including
        // user_identification_flow, leaving the whole flow.
        binding.identificationToolbar.setOnCloseClickListener { findNavController().popBackStack(R.id.user_identification_flow, true) }

        binding.btnIdentificationSelfieSend.setOnSingleClickListener(viewModel::onSendClick)

        // This must be assigned before the subscription below, because its state callback calls
        // update on it.
        modelWatcher = modelWatcher {
            // submitList is given a List<Any>, so the items are cast without a check.
            watch(IdentificationSelfieState::items) { items -> @Suppress("UNCHECKED_CAST") adapter.submitList(items as List<Any>) }
            // Progress goes to the toolbar, and loading goes to the send button, not to the grid.
            watch(IdentificationSelfieState::identificationProgress) { binding.identificationToolbar.setProgress(it) }
            watch(IdentificationSelfieState::isLoading) { binding.btnIdentificationSelfieSend.setLoading(it) }
        }

        // Subscribes to state and effects for the view lifecycle
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> modelWatcher.update(state as IdentificationSelfieState) },
            { effect -> handleEffect(effect) },
            2,
        )
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment but the list only as long as the view, so the
        // link is cut before the view is destroyed.
        binding.imageList.adapter = null
        super.onDestroyView()
    }

    override fun isBottomNavVisible(): Boolean = false

    /** The step's effects go to the effect handler (EffectCollectorAdapter, kind 13). */
    private fun handleEffect(effect: Any) {
        EffectCollectorAdapter(13, this).invoke(effect, null)
    }

    companion object {
        /** The screen's delegated properties, as the effect handler reads them. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(IdentificationSelfieFragment::binding)
    }
}
