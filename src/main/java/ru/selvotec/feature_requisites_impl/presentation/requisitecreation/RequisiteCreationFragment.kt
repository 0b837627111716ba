/*
 * Shows the requisite creation form as a RecyclerView list served by one adapter, which combines
 * several item delegates, one per kind of form item. The view model is built lazily through a
 * factory produced by a callback object. In onViewCreated, a state renderer binds the items and
 * loading properties to form handlers. A result posted under the banks-search request key reaches
 * the fragment through a listener registered in onCreate. The renderer is lateinit and is only
 * assigned in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitecreation

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.AdapterCallback
import bankselection.BankCardAdapterDelegates
import app.hilt2.HiltFragmentBase
import app.adapter.delegates3.TypeMatchPredicate
import documents.ui.DocumentItemDecoration
import app.sequence.DelegateLambda
import di.RequisiteCreationFactory
import dimens.dpToPx
import flaghandlers.FlagItemInitializer
import ui.inflater.ItemTypeFilter
import ui.inflater.LayoutInflaterBinder
import ui.inflater.LayoutInflaterProvider
import androidx.fragment.app.setFragmentResultListener as listenFragmentResult
import javax.inject.Inject
import adapter.DelegateAdapter as d_2
import app.company.model.DiffCallback as ListItemDiffCallback
import app.ui.delegates2.AttachAwareDelegate
import render.StateRenderer
import requisite.form.IsLoadingPropertyReference
import requisite.form.ItemsPropertyReference
import requisite.form.RequisiteCreationCallbacks
import requisiteform.RequisiteCreationFunctions
import requisite.form.RequisiteCreationResultCallbacks
import requisiteform.RequisiteFormHandlers
import requisiteform.RequisiteFormViewModel
import requisite.form.StateObserver
import app.adapter.delegates.InflaterFactory
import app.adapter.delegates.ItemTypeMatcher
import app.adapter.delegates.ViewHolderFactory
import ru.selvotec.R
import ru.selvotec.feature_requisites_impl.databinding.FragmentRequisiteCreationBinding
import app.sideeffects.SideEffectHandler
import rendering.StateRendererBuilder
import textinput.TextInputItemInitializer
import viewbinding.viewBinding
import click.setSafeOnClickListener

class RequisiteCreationFragment : HiltFragmentBase(R.layout.fragment_requisite_creation, 15) {
    @Inject
    lateinit var viewModelFactory: RequisiteCreationFactory

    lateinit var renderer: StateRenderer

    /**
     * Delegated property; its KProperty is the one published in delegatedProperties in the
     * companion object.
     */
    val binding: FragmentRequisiteCreationBinding by viewBinding(RequisiteCreationFunctions(8))

    /**
     * The JVM getter is renamed because the class also overrides getViewModel(), and a property
     * named viewModel would otherwise compile to a clashing getViewModel() method; viewModels()
     * creates the instance on first read and scopes it to this fragment.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: RequisiteFormViewModel by viewModels(
        factoryProducer = { RequisiteCreationCallbacks(this, 4).invoke() as ViewModelProvider.Factory }
    )

    /**
     * The first call triggers creation of the lazy view model, so it must not run before the
     * fragment is attached.
     */
    override fun getViewModel(): RequisiteFormViewModel = viewModel

    /**
     * Built once per fragment instance as a field, so the same adapter and its current items are
     * set again on each new RecyclerView when the view is recreated; it takes a diff callback
     * first, then the item delegates.
     */
    val adapter = d_2(
        ListItemDiffCallback.INSTANCE,
        AttachAwareDelegate(
            LayoutInflaterBinder.INSTANCE,
            TypeMatchPredicate(15),
            TextInputItemInitializer(1, RequisiteCreationResultCallbacks(this, 1), true),
            LayoutInflaterProvider.INSTANCE
        ),
        BankCardAdapterDelegates.create(RequisiteCreationResultCallbacks(this, 2), 1),
        AttachAwareDelegate(
            ViewHolderFactory.BANK_HOLDER_CREATOR,
            ItemTypeMatcher(0),
            DelegateLambda(17, RequisiteCreationCallbacks(this, 1)),
            InflaterFactory.PARENT_INFLATER_A
        ),
        AttachAwareDelegate(
            LayoutInflaterBinder.INSTANCE,
            ItemTypeFilter(3),
            FlagItemInitializer(9, RequisiteFormHandlers(this, 2)),
            LayoutInflaterProvider.INSTANCE
        ),
        AttachAwareDelegate(
            ViewHolderFactory.HEADING_HOLDER_CREATOR,
            ItemTypeMatcher(1),
            InflaterFactory.PARENT_INFLATER_C,
            InflaterFactory.PARENT_INFLATER_B
        ),
        AttachAwareDelegate(
            ViewHolderFactory.SWITCH_HOLDER_CREATOR,
            ItemTypeMatcher(2),
            DelegateLambda(18, RequisiteCreationCallbacks(this, 2)),
            InflaterFactory.PARENT_INFLATER_D
        )
    )

    /**
     * This screen hides the bottom navigation.
     */
    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener exists before the bank
        // search screen posts its result; the fragment-result API delivers it once this fragment
        // is at least STARTED and keeps only the latest result per key.
        listenFragmentResult(
            "BANKS_SEARCH_REQUEST_ARG_KEY",
            { key, bundle -> RequisiteCreationResultCallbacks(this, 0).invoke(key, bundle) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // View elevation is given in pixels as a Float, so the dp value is converted first.
            appBar.elevation = dpToPx(10).toFloat()

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            btnRequisiteCreation.setSafeOnClickListener {
                RequisiteCreationCallbacks(this@RequisiteCreationFragment, 0).invoke()
            }

            rvRequisiteCreation.run {
                layoutManager = LinearLayoutManager(requireContext())
                // The qualifier is needed because inside run, a bare adapter would mean the
                // RecyclerView's own adapter property.
                adapter = this@RequisiteCreationFragment.adapter
                // The decoration reads from the same adapter instance the list uses; each view
                // creation brings a fresh RecyclerView, so the decoration is not added twice.
                addItemDecoration(
                    DocumentItemDecoration(
                        3,
                        AdapterCallback(8, this@RequisiteCreationFragment.adapter)
                    )
                )
            }
        }

        // Every binding must be registered before build(), and a new renderer replaces the
        // previous one each time the view is recreated.
        val rendererBuilder = StateRendererBuilder(6)
        rendererBuilder.bind(ItemsPropertyReference.ITEMS, RequisiteFormHandlers(this, 0))
        rendererBuilder.bind(IsLoadingPropertyReference.IS_LOADING, RequisiteFormHandlers(this, 1))
        renderer = rendererBuilder.build()

        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            StateObserver(this, null),
            SideEffectHandler(10, this),
            2
        )
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 10).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RequisiteCreationFragment::binding)
    }
}
