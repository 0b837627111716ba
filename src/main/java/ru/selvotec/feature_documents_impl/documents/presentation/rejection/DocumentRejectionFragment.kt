package ru.selvotec.feature_documents_impl.documents.presentation.rejection

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import backpress.addOnBackPressedCallback
import click.setOnDebouncedClickListener
import app.hilt.HiltBaseFragment
import components.DocumentRejectionViewModelFactory
import javax.inject.Inject
import app.rejection.CanRejectProperty
import app.rejection.DocumentRejectionViewModel
import app.rejection.IsLoadingProperty
import app.rejection.ValidationErrorProperty
import ru.selvotec.R
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentRejectionBinding
import viewbinding.viewBindingLazy
import adapter.diff.ModelNode
import watcherbuilder.ModelNodeBuilder

class DocumentRejectionFragment :
    HiltBaseFragment(R.layout.fragment_document_rejection, 21) {

    @Inject
    lateinit var viewModelFactory: DocumentRejectionViewModelFactory

    private lateinit var modelWatcher: ModelNode

    override fun getViewModel(): DocumentRejectionViewModel = viewModel
    private val viewModel: DocumentRejectionViewModel by viewModels {
        viewModelFactory
    }

    private val binding by viewBindingLazy(FragmentDocumentRejectionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_stroke_cross)
                // The toolbar cross and the system back button both go to onBackClick, so closing
                // is decided in one place.
                setNavigationOnClickListener {
                    viewModel.onBackClick()
                }
            }

            // Обработка системной кнопки "Назад" на время жизни view
            addOnBackPressedCallback(requireActivity(), viewLifecycleOwner) {
                viewModel.onBackClick()
            }

            // Debounced so rapid repeated taps don't send the rejection more than once.
            btnDocumentRejection.setOnDebouncedClickListener(viewModel::onRejectClick)

            etDocumentRejectionReason.doAfterTextChanged {
                // The full current text is sent on every change, and validation happens in the
                // view model.
                viewModel.onReasonChanged(it.toString())
            }
        }

        modelWatcher = ModelNodeBuilder().apply {
            observe(CanRejectProperty) {
                binding.apply {
                    // The button stays enabled only while CanRejectProperty is true.
                    btnDocumentRejection.isEnabled = it
                }
            }
            observe(IsLoadingProperty) {
                binding.apply {
                    if (it) btnDocumentRejection.showProgress() else btnDocumentRejection.hideProgress()
                }
            }
            observe(ValidationErrorProperty) {
                binding.apply {
                    // Setting null clears the error shown on the field.
                    etDocumentRejectionReason.error = it
                }
            }
        }.build()

        // Связываем ViewModel с наблюдателем модели и обработчиком событий
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            ::handleEvent,
            2
        )
    }
}
