package ru.selvotec.feature_user_identification_impl.presentation.selfie

import adapters.DiffDelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import callavo.InjectableFragmentBase
import clicks.setOnSingleClickListener
import com.google.android.play.core.appupdate.b_2
import identification.action.SelfieViewModelFactory
import fragmentresult.setResultListener
import identification.action.IdentificationPresenter
import identification.action.IdentificationSelfieState
import javax.inject.Inject
import modelwatcher.ModelWatcher
import mvi.DefaultDiffCallback
import photopicker.PhotoPickerOptions
import ru.selvotec.R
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

    override val viewModel: IdentificationPresenter by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentIdentificationSelfieBinding::bind)
    /**
     * Both keys embed this class's fully qualified name: "requestKey:<name>" here and
     * "resultKey:<name>" below, the same string IdentificationPhotoApproveFragment.resultKey
     * yields for that name.
     */
    private val requestKey: String = "requestKey:" + IdentificationSelfieFragment::class.java.name
    private val photoResultKey: String =
        IdentificationPhotoApproveFragment.resultKey(IdentificationSelfieFragment::class.java.name)

    /**
     * Built before the view model exists; the lambdas read viewModel only when a cell is clicked.
     * The first list handles the add-photo cell, the second a photo tap and its removal.
     */
    private val adapter = DiffDelegationAdapter(
        DefaultDiffCallback,
        listOf { viewModel.onAddPhotoClick() },
        listOf(
            { photo -> viewModel.onPhotoClick(photo) },
            { photo -> viewModel.onRemovePhotoClick(photo) },
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, once per fragment instance, so recreating the view does not add
        // more listeners.
        setResultListener(requestKey) { _, result ->
            viewModel.onRequestResult(result)
        }

        setResultListener(photoResultKey) { _, result ->
            viewModel.onPhotoApproveResult(result)
        }

        // A cancelled picker is reported through extraCallback, so the view model also learns when
        // no photo comes back.
        photoPickerOptions.launch(
            fragment = this,
            resultKey = "SELFIE_PHOTO_REQUEST_KEY",
            viewModelActionReference = viewModel::onPhotoPicked,
            extraCallback = { viewModel.onPhotoPickerCancelled() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageList = binding.imageList
        // Three photo cells per row.
        imageList.layoutManager = GridLayoutManager(requireContext(), 3)
        imageList.adapter = adapter

        // Back pops the stack directly, while close is left to the view model.
        binding.identificationToolbar.setOnBackClickListener(navigator::popBackStack)
        binding.identificationToolbar.setOnCloseClickListener { viewModel.onCloseClick() }

        binding.btnIdentificationSelfieSend.setOnSingleClickListener(viewModel::onSendClick)

        modelWatcher = modelWatcher {
            watch(IdentificationSelfieState::items) { items -> adapter.submitList(items) }
            watch(IdentificationSelfieState::progress) { binding.identificationToolbar.setProgressCount(it) }
            watch(IdentificationSelfieState::isLoading) { binding.btnIdentificationSelfieSend.setLoading(it) }
        }

        // Subscribes to state and effects for the view lifecycle
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state: IdentificationSelfieState -> modelWatcher.update(state) },
            ::handleEffect,
            2,
        )
    }

    override val showBottomNavigation: Boolean
        get() = false
}
