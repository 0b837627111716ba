package search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.company.model.BaseFragment
import app.company.model.DiffCallback
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.b_2
import databinding.FragmentSearchBinding
import adapter.diff.ModelNode
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import results.searchResultDelegate
import ru.selvotec.R
import ru.selvotec.core_utils.resolve
import viewbinding.viewBinding
import app.storage2.SessionDao
import kotlin.reflect.KProperty

/**
 * Subclasses supply query, viewModel and searchViewModel; query also names the fragment result sent back when a
 * result is picked.
 */
public abstract class SearchFragment : BaseFragment(R.layout.fragment_search) {

    val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)
    /**
     * The request key of the fragment result that carries the picked result, so the listener must use this same string.
     */
    abstract val query: String
    abstract val searchViewModel: SearchViewModel

    /**
     * The click lambda reads searchViewModel only when clicked, so the abstract property need not be
     * ready at construction.
     */
    private val resultsAdapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE,
        searchResultDelegate { item -> searchViewModel.onResultClick(item) }
    )

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    private lateinit var modelWatcher: ModelNode

    /**
     * Final, so no search screen can show the bottom navigation.
     */
    final override fun isBottomNavVisible(): Boolean = false

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        binding.etSearchQuery.hint = searchViewModel.getQueryHint().resolve(requireContext())
        binding.etSearchQuery.doAfterTextChanged {
            // A null text becomes an empty query rather than skipping the update.
            searchViewModel.onQueryChanged(it?.toString().orEmpty())
        }

        binding.rvSearchResults.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = resultsAdapter
        }

        // Each watch binds one SearchState field to one view.
        modelWatcher = SessionDao(6).let {
            it.watch(SearchState::isLoading) { isLoading -> binding.progressBar.isVisible = isLoading }
            it.watch(SearchState::results) { results -> resultsAdapter.items = results }
            it.watch(SearchState::isError) { isError -> binding.tvError.isVisible = isError }
            it.build()
        }

        // Observes the view model's state and side effects within the view's lifecycle
        b_2.n(
            searchViewModel,
            viewLifecycleOwner,
            modelWatcher::render,
            { sideEffect: ResultSelected ->
                // The pick goes back under "resultKey", where the screens that listen read it, and
                // the search closes.
                setFragmentResult(query, bundleOf("resultKey" to sideEffect.result))
                findNavController().popBackStack()
            },
            2
        )

        c_2.v(binding.etSearchQuery)
    }

    companion object {
        // The delegated properties (the view binding), read by the search effects' handler
        // (SideEffectHandler kind 15).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SearchFragment::binding)
    }
}
