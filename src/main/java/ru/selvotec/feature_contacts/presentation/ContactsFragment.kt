/*
 * Shows the contacts list with pull-to-refresh. The view model's state feeds two watchers: one
 * replaces the adapter's rows and one drives the refresh spinner. Effects go to handleSideEffect.
 * Tapping a contact row opens its link through an ACTION_VIEW intent, and a refresh asks the view
 * model to reload through onRestore.
 */
package ru.selvotec.feature_contacts.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.context3.ItemMatcher
import contacts2.ContactItem
import contacts.ContactsEmptyItem
import contacts2.ContactsNameItem as ContactsHeaderItem
import contacts.ContactsSectionItem
import app.ui.bindings.ContactsState
import errors.AddressEffect
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.resolve
import app.ui.bindings.ContactsViewModel
import app.company.model.ChannelViewModel
import app.company.model.DocumentDiffCallback
import delegates.viewBinding
import ru.selvotec.R
import ru.selvotec.feature_contacts.databinding.FragmentContactsBinding
import ru.selvotec.feature_contacts.databinding.ItemContactBinding
import ru.selvotec.feature_contacts.databinding.ItemContactsHeaderBinding
import ru.selvotec.feature_contacts.databinding.ItemContactsSectionBinding
import statehandler.ModelStateHandler
import watcher.ModelWatcher

/** Contacts list screen. */
class ContactsFragment : HiltBaseFragment(R.layout.fragment_contacts, 19) {

    private val binding by viewBinding(FragmentContactsBinding::bind)
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val contactsViewModel: ContactsViewModel by viewModels()

    /**
     * Four delegates pick the row by item class: header, section, empty placeholder and contact.
     */
    private val adapter = AsyncListDifferDelegationAdapter<ItemMatcher>(
        DocumentDiffCallback,
        adapterDelegateViewBinding<ContactsHeaderItem, ItemMatcher, ItemContactsHeaderBinding>(
            { inflater, parent -> ItemContactsHeaderBinding.inflate(inflater, parent, false) }
        ) {
            bind { binding.name.text = item.name }
        },
        adapterDelegateViewBinding<ContactsSectionItem, ItemMatcher, ItemContactsSectionBinding>(
            { inflater, parent -> ItemContactsSectionBinding.inflate(inflater, parent, false) }
        ) {
            bind { binding.title.text = item.title }
        },
        adapterDelegate<ContactsEmptyItem, ItemMatcher>(R.layout.item_contacts_empty) {},
        adapterDelegateViewBinding<ContactItem, ItemMatcher, ItemContactBinding>(
            { inflater, parent -> ItemContactBinding.inflate(inflater, parent, false) }
        ) {
            // Set once per holder; item is read at click time, so a recycled row opens the link of
            // the contact it currently shows.
            binding.root.setOnClickListener {
                this@ContactsFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
            }
            // The title passes through resolve with the row's context before display.
            bind { binding.title.text = resolve(context, item.title) }
        },
    )

    private lateinit var modelWatcher: ModelWatcher

    override fun getViewModel(): ChannelViewModel = contactsViewModel

    override fun isBottomNavVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        with(binding.list) {
            // Qualified because inside with, adapter means the RecyclerView's own property.
            adapter = this@ContactsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The spinner a swipe starts is then kept in sync by the loadingState watcher below.
        binding.refresh.setOnRefreshListener(contactsViewModel::onRestore)
        modelWatcher = ModelStateHandler(6).apply {
            onChange(ContactsState::items) { items: List<ItemMatcher> -> adapter.items = items }
            // The spinner runs for LOADING and REFRESHING; any other state stops it, including the
            // one that ends a swipe-started refresh.
            onChange(ContactsState::loadingState) { state: LoadingState -> binding.refresh.isRefreshing = state == LoadingState.REFRESHING || state == LoadingState.LOADING }
        }.watch()
        // Collects view model state and side effects on the view lifecycle.
        b_2.n(contactsViewModel, viewLifecycleOwner, modelWatcher::fold, this::handleSideEffect, 2)
    }

    /** The load's failures, which the view model posts as its effects, are shown as the app's errors. */
    private fun handleSideEffect(effect: Any) {
        // Any effect that is not an AddressEffect is ignored.
        if (effect is AddressEffect) contactsViewModel.showError(effect)
    }
}
