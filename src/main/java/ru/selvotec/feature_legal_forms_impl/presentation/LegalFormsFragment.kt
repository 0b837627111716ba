package ru.selvotec.feature_legal_forms_impl.presentation

import adapter.ItemsAdapter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.lists.FrameListBinding
import app.company.model.ChannelViewModel
import app.company.model.DocumentDiffCallback
import app.context3.ItemMatcher
import app.legalform.CheckPermissionContinuation
import app.legalform.NavigatedBack
import app.legalform.NavigatedToTalbeNex
import app.payment3.collectFromSource
import androidx.navigation.fragment.findNavController
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.core.databinding.ItemBottomMenuBinding
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.resolve
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.bindFragment
import com.google.android.play.core.appupdate.b_2
import app.legalform.LegalFormViewModel
import app.legalform.LegalFormsState
import adapter.diff.ModelNode
import ru.selvotec.R
import app.tickets.topics.GeneratedComponentFragment
import watcher.ModelWatcherBuilder

class LegalFormsFragment : GeneratedComponentFragment(R.layout.fragment_legal_forms, 1) {

    private val viewModel: LegalFormViewModel by viewModels()

    override fun getViewModel(): ChannelViewModel = viewModel
    private lateinit var modelWatcher: ModelNode
    private val binding by bindFragment { view ->
        FrameListBinding(view as ConstraintLayout, view.findViewById(R.id.fl_legal_forms_progress), view.findViewById(R.id.rv_legal_forms))
    }
    /**
     * One adapter per fragment instance, created on first use and reused if the view is recreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemsAdapter<ItemMatcher>(
            DocumentDiffCallback,
            // A legal form's row (or the cancel row): a tap goes to the view model.
            adapterDelegateViewBinding<BottomMenuSelectableItem, ItemMatcher, ItemBottomMenuBinding>(
                { layoutInflater, parent -> ItemBottomMenuBinding.inflate(layoutInflater, parent, false) }
            ) {
                itemView.setOnClickListener {
                    viewModel.collectFromSource(true) { CheckPermissionContinuation(item, viewModel)(this) }
                }
                bind {
                    binding.tvBottomMenuTitle.text = resolve(context, item.title)
                    binding.ivBottomMenuIcon.isVisible = false
                }
            },
            adapterDelegate<BottomMenuDividerItem, ItemMatcher>(R.layout.item_divider) {},
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside apply a bare adapter would resolve to the RecyclerView's
            // own adapter property.
            adapter = this@LegalFormsFragment.adapter
        }

        // Наблюдаем за состоянием через ModelNode
        val watcherBuilder = ModelWatcherBuilder<LegalFormsState>()
        watcherBuilder.watch(LegalFormsState::items) { items ->
            adapter.submitList(items as List<ItemMatcher>)
        }
        watcherBuilder.watch(LegalFormsState::isLoading) { isLoading ->
            binding.container.isVisible = isLoading
        }
        modelWatcher = watcherBuilder.build()

        // подписка на состояние и события ViewModel
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { effect -> sendResult(effect) },
            2,
        )
    }

    /**
     * Called for every view model event. The cancel row's (NavigatedBack) only closes the screen;
     * a saved legal form's is posted as an empty Bundle under a fixed key (the confirmation's when
     * the form is self-employment) to the opener that passed
     * a requestKey in the arguments (the home screen; the more tab passes none and reloads its
     * page itself), so only its presence carries meaning, then the screen closes.
     */
    private fun sendResult(effect: Any?) {
        val requestKey = arguments?.getString("requestKey")
        if (effect !is NavigatedBack && requestKey != null) {
            // A form that makes the user self-employed asks the opener for the confirmation.
            val key = if (effect is NavigatedToTalbeNex) "SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY" else "LEGAL_FORM_CHANGED_RESULT_KEY"
            setFragmentResult(requestKey, bundleOf(key to Bundle.EMPTY))
        }
        findNavController().popBackStack()
    }
}
