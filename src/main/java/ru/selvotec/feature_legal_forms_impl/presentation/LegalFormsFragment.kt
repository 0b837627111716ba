package ru.selvotec.feature_legal_forms_impl.presentation

import adapter.ItemsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.bindFragment
import com.google.android.play.core.appupdate.b_2
import app.legalform.LegalFormViewModel
import legalforms.LegalFormsState
import adapter.diff.ModelNode
import ru.selvotec.R
import ru.selvotec.feature_legal_forms_impl.databinding.FragmentLegalFormsBinding
import app.tickets.topics.GeneratedComponentFragment
import watcher.ModelWatcherBuilder

class LegalFormsFragment : GeneratedComponentFragment(R.layout.fragment_legal_forms) {

    override val viewModel: LegalFormViewModel by viewModels()
    private lateinit var modelWatcher: ModelNode
    private val binding by bindFragment(FragmentLegalFormsBinding::bind)
    /**
     * One adapter per fragment instance, created on first use and reused if the view is recreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemsAdapter(this)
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
            adapter.submitList(items)
        }
        watcherBuilder.watch(LegalFormsState::isLoading) { isLoading ->
            binding.loadingLayout.progress.isVisible = isLoading
        }
        modelWatcher = watcherBuilder.build()

        // подписка на состояние и события ViewModel
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { sendResult() },
            2,
        )
    }

    /**
     * Called for every view model event, whose content is ignored. The caller must pass requestKey
     * in the arguments, or requireNotNull throws IllegalArgumentException. The payload is an empty
     * Bundle under a fixed key, so only its presence carries meaning.
     */
    private fun sendResult() {
        with(requireArguments()) {
            val requestKey = requireNotNull(getString("requestKey")) { "requestKey can not be null" }
            setFragmentResult(requestKey, bundleOf("LEGAL_FORM_CHANGED_RESULT_KEY" to Bundle.EMPTY))
        }
    }
}
