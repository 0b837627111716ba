package ru.selvotec.feature_competition.presentation.conditions

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.competition.WrappedFlowAdapter
import stagemodel.ConditionsModel
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import app.competition.CompetitionConditionsViewModel
import app.competition.onBackPressed
import app.competition.ConditionsProperty.conditionsProperty as ConditionsProperty
import app.navigation.DeepLinkHandler
import app.navigation.DeepLinkNavigator
import delegate.viewBinding
import adapter.diff.ModelNode
import app.competition.ConditionsFactory
import app.di2.ComponentFactory11
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.R
import ru.selvotec.feature_competition.databinding.FragmentCompetitionConditionsBinding
import watcher.ModelNodeBuilder

class CompetitionConditionsFragment :
    HiltBaseFragment(R.layout.fragment_competition_conditions, 14) {

    private val binding by viewBinding(FragmentCompetitionConditionsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ComponentFactory11
    /**
     * The factory creates a CompetitionConditionsViewModel; the base class sees it as its
     * ChannelViewModel. ConditionsFactory reads this Lazy for the adapter's link clicks.
     */
    @JvmField
    val viewModelLazy = viewModels<CompetitionConditionsViewModel> { ConditionsFactory(this, 2).invoke() as ViewModelProvider.Factory }

    override fun getViewModel(): CompetitionConditionsViewModel = viewModelLazy.value

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator
    private lateinit var modelWatcher: ModelNode
    override fun isBottomNavVisible(): Boolean = false
    /**
     * This is lazy because an initializer would run at construction, before the view model's
     * factory is injected (ConditionsFactory reads the view model for the link clicks). The
     * adapter is held by the fragment, so a recreated view reuses the same instance.
     */
    private val adapter by lazy { ConditionsFactory(this, 0).invoke() as WrappedFlowAdapter }

    override fun onDestroyView() {
        binding.rvCompetitionConditions.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // This must be assigned before b_2.n, because the bound reference modelWatcher::update
        // reads the lateinit property there.
        modelWatcher = ModelNodeBuilder(6).apply {
            // The conditions' blocks go to the same adapter on each update; null shows none yet.
            watch(ConditionsProperty) { conditions: ConditionsModel? ->
                if (conditions != null) adapter.items = conditions.blocks
            }
        }.build()

        // Renders view model state through modelWatcher and handles effects for the view lifecycle.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::update, ::processEffect, 2)

        val recyclerView = binding.rvCompetitionConditions
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        binding.toolbarCompetitionConditions.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )

        (deepLinkNavigator as DeepLinkHandler).pendingRequestKey = CompetitionConditionsFragment::class.java.name
    }

    /** Each effect goes to the competition screens' effect handler (its CompetitionConditionsFragment kind). */
    private fun processEffect(effect: Any) {
        SideEffectHandler(2, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CompetitionConditionsFragment::binding)
    }
}
