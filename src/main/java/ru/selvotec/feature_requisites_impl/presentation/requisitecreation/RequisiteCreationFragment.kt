package ru.selvotec.feature_requisites_impl.presentation.requisitecreation

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DelegateAdapter as d_2
import app.company.model.DiffCallback as ListItemDiffCallback
import app.hilt2.HiltFragmentBase
import base.observe
import callbacks.AdapterCallback
import documents.ui.DocumentItemDecoration
import di.RequisiteCreationFactory
import h5.Lazies.dpToPx
import androidx.fragment.app.setFragmentResultListener as listenFragmentResult
import javax.inject.Inject
import adapter.diff.ModelNode as StateRenderer
import org.orbitmvi.orbit.ContainerHost
import requisite.form.IsLoadingPropertyReference
import requisite.form.ItemsPropertyReference
import requisiteform.RequisiteFormViewModel
import requisiteform.bankSelectionDelegate
import requisiteform.cardInputDelegate
import requisiteform.defaultSwitchDelegate
import requisiteform.headingDelegate
import requisiteform.phoneInputDelegate
import requisiteform.textInputDelegate
import ru.selvotec.R
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.databinding.FragmentRequisiteCreationBinding
import app.sideeffects.SideEffectHandler
import app.storage2.SessionDao as StateRendererBuilder
import viewbinding.viewBinding
import click.setSafeOnClickListener

/**
 * Form screen for a new requisite. The bank search result arrives as a fragment result, and all
 * form items are shown in one list.
 */
class RequisiteCreationFragment : HiltFragmentBase(R.layout.fragment_requisite_creation, 15) {
    @Inject
    lateinit var viewModelFactory: RequisiteCreationFactory

    lateinit var renderer: StateRenderer

    val binding: FragmentRequisiteCreationBinding by viewBinding(FragmentRequisiteCreationBinding::bind)

    /** Made by the fragment component's factory for the type that the screen was opened with. */
    @get:JvmName("viewModelLazy")
    private val viewModel: RequisiteFormViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(checkNotNull(requireArguments().getParcelable<RequisiteType>("requisiteType"))) as T
            }
        }
    )

    override fun getViewModel(): RequisiteFormViewModel = viewModel

    /**
     * Built with the fragment rather than the view, so one adapter instance and its items are kept
     * across view recreation.
     */
    private val adapter = d_2(
        ListItemDiffCallback.INSTANCE,
        textInputDelegate { code, text -> viewModel.onFieldChanged(code, text) },
        phoneInputDelegate { code, text -> viewModel.onFieldChanged(code, text) },
        bankSelectionDelegate { viewModel.onBankClicked() },
        cardInputDelegate { code, text -> viewModel.onFieldChanged(code, text) },
        headingDelegate(),
        defaultSwitchDelegate { viewModel.onDefaultChanged(it) },
    )

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is set up once per fragment instance, not again each time
        // the view is recreated.
        listenFragmentResult("BANKS_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            @Suppress("DEPRECATION")
            viewModel.onBankSelected(checkNotNull(bundle.getParcelable<BankModel>("resultKey")) { "selected bank must exist" })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            appBar.elevation = dpToPx(10).toFloat()

            toolbar.setNavigationOnClickListener {
                // Toolbar back returns to the previous destination on the navigation back stack.
                findNavController().popBackStack()
            }

            btnRequisiteCreation.setSafeOnClickListener { viewModel.onProceedClicked() }

            rvRequisiteCreation.run {
                layoutManager = LinearLayoutManager(requireContext())
                // Qualified so the fragment's adapter is read; inside run, a bare adapter would be
                // the RecyclerView's own property.
                adapter = this@RequisiteCreationFragment.adapter
                addItemDecoration(
                    DocumentItemDecoration(
                        3,
                        AdapterCallback(8, this@RequisiteCreationFragment.adapter)
                    )
                )
            }
        }

        // Built before the view model is wired up below: renderer is lateinit, and reading it
        // before assignment throws.
        val rendererBuilder = StateRendererBuilder(6)
        rendererBuilder.register(ItemsPropertyReference.ITEMS, { items: List<Any> -> adapter.submitList(items) })
        rendererBuilder.register(IsLoadingPropertyReference.IS_LOADING, { isLoading: Boolean -> binding.content.rootView.isVisible = isLoading })
        renderer = rendererBuilder.build()

        // Given viewLifecycleOwner, not the fragment, because the view can be destroyed and
        // recreated while the fragment lives on.
        @Suppress("UNCHECKED_CAST")
        observe(
            viewModel as ContainerHost<Any, Any>,
            viewLifecycleOwner,
            { state -> renderer.setModel(state) },
            { effect -> SideEffectHandler(10, this).invoke(effect, null) },
        )
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 10).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RequisiteCreationFragment::binding)
    }
}
