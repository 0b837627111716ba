/*
 * Screen for signing an agreement. It shows form items in a RecyclerView fed by a delegate
 * adapter. The terms switch and the progress button send user actions to the view model. In
 * onViewCreated, six state properties are registered with view updaters and built into
 * modelWatcher. modelWatcher, the view model and the view lifecycle owner are then passed to
 * b_2.n.
 */
package ru.selvotec.feature_agreement_impl.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.DelegateAdapter

import agreement2.AgreementLinkProperty.INSTANCE as AgreementLinkProperty
import agreement2.AgreementSigningActionHandler
import agreement2.AgreementSigningViewModel
import agreement2.AgreementSigningViewUpdater
import agreement2.AreTermsAcceptedProperty.INSTANCE as AreTermsAcceptedProperty
import agreement2.IsSignEnabledProperty.INSTANCE as IsSignEnabledProperty
import agreement2.IsSigningProperty.INSTANCE as IsSigningProperty
import agreement2.ItemsProperty.INSTANCE as ItemsProperty
import agreement2.LoadingStateProperty.INSTANCE as LoadingStateProperty

import app.hilt.EffectHandlerAdapter
import app.hilt.HiltBaseFragment

import binders.ItemClickBinder

import callbacks.AdapterCallback
import callbacks.BackPressedCallback

import com.google.android.play.core.appupdate.b_2

import app.list.ApplicationListBinding as FragmentAgreementSigningBinding
import agreement2.AgreementSigningReducer

import documents.ui.DocumentItemDecoration

import app.ui.delegates2.AttachAwareDelegate

import app.company.model.DiffCallback

import extensions.actionDelegate
import extensions.setOnClick

import app.adapter.delegates3.AdapterDelegate
import app.adapter.delegates3.ItemViewBindingFactory
import app.adapter.delegates3.TextInputDelegate
import app.adapter.delegates3.TypeMatchPredicate

import lists.commonDelegate

import ru.selvotec.R

import app.storage2.SessionDao

import unnamed.ClickHandler

import viewbinding.viewBinding

import di.AgreementSigningViewAssistedFactory as ViewModelFactory
import agreement2.AgreementSigningViewModelProvider
import androidx.lifecycle.ViewModelProvider

import render.StateRenderer
import kotlin.reflect.KProperty

class AgreementSigningFragment : HiltBaseFragment(R.layout.fragment_agreement_signing, 4) {

    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: StateRenderer

    val binding: FragmentAgreementSigningBinding by viewBinding { AgreementSigningReducer(4).invoke(this) as FragmentAgreementSigningBinding }

    override fun isBottomNavVisible() = false

    /**
     * viewModels creates this view model on first access with the given factory and keeps it for
     * the fragment's lifetime.
     */
    private val agreementSigningViewModel: AgreementSigningViewModel by viewModels { AgreementSigningViewModelProvider(this, 2).invoke() as ViewModelProvider.Factory }

    /**
     * Hands the base fragment the same instance held by the delegate above.
     */
    override fun getViewModel(): AgreementSigningViewModel = agreementSigningViewModel

    /**
     * Built with the fragment rather than its view, so the same adapter is attached again when the
     * view is recreated. Each AttachAwareDelegate pairs a binding factory with a numbered
     * TypeMatchPredicate and two further delegates. The last two entries are commonDelegate and
     * actionDelegate.
     */
    val adapter = DelegateAdapter(
        DiffCallback.INSTANCE,
        AttachAwareDelegate(
            ItemViewBindingFactory.itemType14,
            TypeMatchPredicate(14),
            AdapterDelegate.tabDelegate,
            AdapterDelegate.spinnerDelegate
        ),
        AttachAwareDelegate(
            ItemViewBindingFactory.textGroupItem,
            TypeMatchPredicate(13),
            AdapterDelegate.radioDelegate,
            AdapterDelegate.checkboxDelegate
        ),
        AttachAwareDelegate(
            ItemViewBindingFactory.itemType16,
            TypeMatchPredicate(15),
            ItemClickBinder(1, AgreementSigningActionHandler(this, 0), false),
            AdapterDelegate.toolbarDelegate
        ),
        AttachAwareDelegate(
            ItemViewBindingFactory.itemType4,
            TypeMatchPredicate(4),
            TextInputDelegate(0, AgreementSigningActionHandler(this, 1)),
            AdapterDelegate.sectionDelegate
        ),
        commonDelegate(null, 2),
        actionDelegate(0, AdapterCallback(9, this), AgreementSigningActionHandler(this, 2))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Vertical list; the item decoration reaches the same adapter through AdapterCallback.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AgreementSigningFragment.adapter
            addItemDecoration(DocumentItemDecoration(1, AdapterCallback(8, this@AgreementSigningFragment.adapter)))
        }

        // Needed so that clickable spans in the title text react to taps.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()

        // Every checked-state change is forwarded as the accepted-terms flag.
        binding.switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAcceptedTerms(isChecked)
        }

        binding.progressButton.setOnClick { viewModel.sendAgreement() }

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked again on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this, 3))
        binding.toolbar.setNavigationOnClickListener(ClickHandler(11, this))

        // Each state property is bound to the view update it triggers
        modelWatcher = SessionDao(6).apply {
            // All six registrations must happen before build(), which produces the watcher stored
            // in modelWatcher.
            register(ItemsProperty, AgreementSigningViewUpdater(this@AgreementSigningFragment, 2))
            register(AreTermsAcceptedProperty, AgreementSigningViewUpdater(this@AgreementSigningFragment, 3))
            register(IsSignEnabledProperty, AgreementSigningViewUpdater(this@AgreementSigningFragment, 4))
            register(IsSigningProperty, AgreementSigningViewUpdater(this@AgreementSigningFragment, 5))
            register(LoadingStateProperty, AgreementSigningViewUpdater(this@AgreementSigningFragment, 0))
            register(AgreementLinkProperty, AgreementSigningViewUpdater(this@AgreementSigningFragment, 1))
        }.build()

        // modelWatcher must already be assigned above, because it is wrapped here together with
        // the view model and the view lifecycle owner.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            EffectHandlerAdapter(9, modelWatcher),
            EffectHandlerAdapter(10, this),
            2
        )
    }

    companion object {
        /** The delegated properties (the view binding), read by the view updaters. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AgreementSigningFragment::binding)
    }
}
