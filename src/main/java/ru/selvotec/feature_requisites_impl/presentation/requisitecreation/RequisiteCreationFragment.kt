package ru.selvotec.feature_requisites_impl.presentation.requisitecreation

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.ui.ProfileActionFunction
import bankselection.BankCardAdapterDelegates
import app.hilt2.HiltFragmentBase
import commonitems.ItemBindingInflater
import commonitems.ItemLayoutInflaterProvider
import app.adapter.delegates3.TypeMatchPredicate
import documents.ui.DocumentItemDecoration
import app.sequence.DelegateLambda
import di.ViewModelFactory
import dimens.dpToPx
import flaghandlers.FlagItemInitializer
import ui.inflater.ItemTypeFilter
import ui.inflater.LayoutInflaterBinder
import ui.inflater.LayoutInflaterProvider
import fragmentresult.listenFragmentResult
import javax.inject.Inject
import pc.d_2
import presentation.ListItemDiffCallback
import app.ui.delegates2.e_2
import rendering.StateRenderer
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
import statediff.StateRendererBuilder
import textinput.TextInputItemInitializer
import viewbinding.viewBinding
import viewext.setSafeOnClickListener

/**
 * Form screen for a new requisite. The bank search result arrives as a fragment result, and all
 * form items are shown in one list.
 */
class RequisiteCreationFragment : HiltFragmentBase(R.layout.fragment_requisite_creation, 15) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var renderer: StateRenderer

    private val binding: FragmentRequisiteCreationBinding by viewBinding(RequisiteCreationFunctions(8))

    override val viewModel: RequisiteFormViewModel by viewModels(
        factoryProducer = RequisiteCreationCallbacks(this, 4)
    )

    /**
     * Built with the fragment rather than the view, so one adapter instance and its items are kept
     * across view recreation.
     */
    private val adapter = d_2(
        ListItemDiffCallback.INSTANCE,
        e_2(
            ItemBindingInflater.INSTANCE,
            TypeMatchPredicate(15),
            TextInputItemInitializer(1, RequisiteCreationResultCallbacks(this, 1), true),
            ItemLayoutInflaterProvider.INSTANCE
        ),
        BankCardAdapterDelegates.create(RequisiteCreationResultCallbacks(this, 2), 1),
        e_2(
            ViewHolderFactory.ACTION_ITEM,
            ItemTypeMatcher(0),
            DelegateLambda(17, RequisiteCreationCallbacks(this, 1)),
            InflaterFactory.ACTION_ITEM
        ),
        e_2(
            LayoutInflaterBinder.INSTANCE,
            ItemTypeFilter(3),
            FlagItemInitializer(9, RequisiteFormHandlers(this, 2)),
            LayoutInflaterProvider.INSTANCE
        ),
        e_2(
            ViewHolderFactory.INFO_ITEM,
            ItemTypeMatcher(1),
            InflaterFactory.INFO_ITEM_INITIALIZER,
            InflaterFactory.INFO_ITEM
        ),
        e_2(
            ViewHolderFactory.HELP_ITEM,
            ItemTypeMatcher(2),
            DelegateLambda(18, RequisiteCreationCallbacks(this, 2)),
            InflaterFactory.HELP_ITEM
        )
    )

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is set up once per fragment instance, not again each time
        // the view is recreated.
        listenFragmentResult(
            "BANKS_SEARCH_REQUEST_ARG_KEY",
            RequisiteCreationResultCallbacks(this, 0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            appBar.root.elevation = 10.dpToPx()

            toolbar.setNavigationOnClickListener {
                // Toolbar back returns to the previous destination on the navigation back stack.
                findNavController().popBackStack()
            }

            btnRequisiteCreation.setSafeOnClickListener(
                RequisiteCreationCallbacks(this@RequisiteCreationFragment, 0)
            )

            rvRequisiteCreation.run {
                layoutManager = LinearLayoutManager(requireContext())
                // Qualified so the fragment's adapter is read; inside run, a bare adapter would be
                // the RecyclerView's own property.
                adapter = this@RequisiteCreationFragment.adapter
                addItemDecoration(
                    DocumentItemDecoration(
                        3,
                        ProfileActionFunction(4, this@RequisiteCreationFragment.adapter)
                    )
                )
            }
        }

        // Built before the view model is wired up below: renderer is lateinit, and reading it
        // before assignment throws.
        val rendererBuilder = StateRendererBuilder(6)
        rendererBuilder.on(ItemsPropertyReference.INSTANCE, RequisiteFormHandlers(this, 0))
        rendererBuilder.on(IsLoadingPropertyReference.INSTANCE, RequisiteFormHandlers(this, 1))
        renderer = rendererBuilder.build()

        // Given viewLifecycleOwner, not the fragment, because the view can be destroyed and
        // recreated while the fragment lives on.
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
