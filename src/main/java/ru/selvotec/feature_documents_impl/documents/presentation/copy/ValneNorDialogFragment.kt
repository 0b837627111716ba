/*
 * Lists the sign keys that ValneNorViewModel supplies, with a header row and a row for creating a
 * new key, and sends the chosen key back to the document details screen. Taps on rows go to the
 * view model. Its items feed the adapter and its inProgress flag disables the list. Its selection
 * event sets the "DocumentDetails" fragment result and closes this screen.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.copy

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import valnenor.SignKeyMatcherB as CopySignHeaderItem
import valnenor.ValneNorViewModel
import valnenor.SignKeyMatcherA as CreateNewSignItem
import valnenor.SignListSpacingDecoration
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo as UserSignItem
import dagger.hilt.android.AndroidEntryPoint
import app.di2.ComponentRefP
import app.context3.ItemMatcher
import javax.inject.Inject
import app.company.model.DocumentDiffCallback
import ru.selvotec.R
import ru.selvotec.feature_documents_impl.databinding.FragmentCopySignKeysBinding
import ru.selvotec.feature_documents_impl.databinding.ItemUserSignBinding

@AndroidEntryPoint
class ValneNorDialogFragment : Hilt_ValneNorDialogFragment() {

    @Inject
    lateinit var componentRefP: ComponentRefP

    /**
     * The factory gets this fragment's arguments, which DocumentDetailsFragment.openValneNor fills
     * with the "keys" array; componentRefP must be injected before the first read.
     */
    private val viewModelHolder by viewModels<ValneNorViewModel> { componentRefP.create(requireArguments()) }
    private val viewBinding: FragmentCopySignKeysBinding by viewBinding(FragmentCopySignKeysBinding::bind)

    /**
     * Each row class has its own delegate. The first two use their layout ids as view types, and
     * the third takes the next free type from the manager. DocumentDiffCallback diffs new lists
     * off the main thread before rows change.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DocumentDiffCallback,
        AdapterDelegatesManager<List<ItemMatcher>>()
            .addDelegate(
                R.layout.item_user_sign,
                adapterDelegateViewBinding<UserSignItem, ItemMatcher, ItemUserSignBinding>(
                    { inflater, parent -> ItemUserSignBinding.inflate(inflater, parent, false) }
                ) {
                    // viewModel is read only when the row is tapped, long after the adapter field
                    // was built.
                    binding.root.setOnClickListener { viewModel.selectSignKey(item) }
                    bind {
                        // The mask takes last, first and middle name in that order, so the surname
                        // comes first.
                        binding.tvOwnerFullName.text = getString(R.string.documents_copy_sign_fullname_mask, item.owner.lastName, item.owner.firstName, item.owner.middleName)
                        binding.tvOwnerCompany.text = item.owner.company
                    }
                }
            )
            .addDelegate(
                R.layout.item_copy_sign_header,
                adapterDelegate<CopySignHeaderItem, ItemMatcher>(R.layout.item_copy_sign_header) {}
            )
            .addDelegate(
                adapterDelegate<CreateNewSignItem, ItemMatcher>(R.layout.item_create_new_sign) {
                    itemView.setOnClickListener { viewModel.actionCreateNewSign() }
                }
            )
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(SignListSpacingDecoration(requireContext()))

        // The unchecked cast lets the list go straight to adapter.items; setting it starts an
        // async diff against the current list.
        observeLiveData(viewModel.items) { items -> @Suppress("UNCHECKED_CAST") (items as List<ItemMatcher>).let { adapter.items = it } }
        // The key goes back under "DocumentDetails", which DocumentDetailsFragment hands to
        // setupSignKey, and only after that is this screen popped.
        observeEvent(viewModel.selection) { keyWholeData ->
            setFragmentResult("DocumentDetails", bundleOf("DocumentDetails" to keyWholeData))
            findNavController().popBackStack()
        }

        observeLiveData(viewModel.inProgress) { isInProgress ->
            viewBinding.recyclerView.isEnabled = !(isInProgress as Boolean)
        }
    }

    /**
     * Returns the lazily created holder, so the first access creates the ValneNorViewModel.
     */
    override val viewModel: ValneNorViewModel get() = viewModelHolder

    /**
     * The bottom navigation stays hidden while this screen shows.
     */
    override fun isBottomNavigationVisible(): Boolean {
        return false
    }
}
