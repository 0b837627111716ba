package ru.selvotec.feature_documents_impl.documents.presentation.rejection

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import backpress.addOnBackPressedCallback
import click.setSafeOnClickListener
import app.hilt.HiltBaseFragment
import app.di2.ComponentRefS
import app.company.model.LazyProvider
import app.storage3.DispatchTask
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import javax.inject.Inject
import app.rejection.CanRejectProperty.CAN_REJECT as CanRejectProperty
import app.rejection.DocumentRejectionViewModel
import app.rejection.IsLoadingProperty.IS_LOADING as IsLoadingProperty
import app.rejection.RejectionFragmentEnabler
import app.rejection.ValidationErrorProperty.VALIDATION_ERROR as ValidationErrorProperty
import ru.selvotec.R
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentRejectionBinding
import viewbinding.viewBindingLazy
import adapter.diff.ModelNode
import app.storage2.ModelNodeBuilder
import app.keyboard.KeyboardVisibility
import app.rejection.RejectionAction

class DocumentRejectionFragment :
    HiltBaseFragment(R.layout.fragment_document_rejection, 21) {

    @Inject
    lateinit var viewModelFactory: ComponentRefS

    private lateinit var modelWatcher: ModelNode

    override fun getViewModel(): DocumentRejectionViewModel = rejectionViewModel
    private val rejectionViewModel: DocumentRejectionViewModel by viewModels {
        LazyProvider { DispatchTask(this, 29, requireArguments().get("document")).invoke()!! }
    }

    val binding by viewBindingLazy(FragmentDocumentRejectionBinding::bind)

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

            // The bottom navigation hides while the keyboard is up (RejectionAction 0: this screen).
            KeyboardVisibility.observe(requireActivity(), viewLifecycleOwner, RejectionAction(this@DocumentRejectionFragment, 0))

            // Debounced so rapid repeated taps don't send the rejection more than once.
            btnDocumentRejection.setSafeOnClickListener(viewModel::onRejectClick)

            etDocumentRejectionReason.doAfterTextChanged {
                // The full current text is sent on every change, and validation happens in the
                // view model.
                viewModel.onReasonChanged(it.toString())
            }
        }

        // The reject button follows canReject, the loading state locks the reason field and
        // shows the button's progress, and the validation error shows on the reason field.
        modelWatcher = ModelNodeBuilder(6).apply {
            bind(CanRejectProperty, RejectionFragmentEnabler(this@DocumentRejectionFragment, 0))
            bind(IsLoadingProperty, RejectionFragmentEnabler(this@DocumentRejectionFragment, 1))
            bind(ValidationErrorProperty, RejectionFragmentEnabler(this@DocumentRejectionFragment, 2))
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

    /** Each effect goes to the documents screens' effect handler (its DocumentRejectionFragment kind). */
    private fun handleEvent(effect: Any) {
        SideEffectHandler(26, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DocumentRejectionFragment::binding)
    }
}
