/*
 * Shows the profile as one list of section, info and top info rows, and sends row taps, pull to
 * refresh and returned edits to the view model. State items go into a diffing adapter and the
 * loading flag into the swipe refresh spinner, through handlers built into modelWatcher. A result
 * listener registered in onCreate triggers a refresh when an editing screen sets
 * PROFILE_NEED_REFRESH_KEY, and handleEffect turns navigation effects into calls on navigator.
 */
package ru.selvotec.feature_profile_impl.profile.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import base.ViewModelFragment
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import core.ListItem
import core.ListItemDiffCallback
import decoration.DividerDecoration
import delegate.viewBinding
import keyboard.hideKeyboard
import navigation.ProfileNavigator
import profile.ProfileState
import app.profile.ui.ProfileViewModel
import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import app.appinfo.LoggedOut
import app.appinfo.NavigatedToEditing
import app.company.model.ChannelViewModel
import ru.selvotec.feature_profile_impl.databinding.ItemProfileInfoBinding
import ru.selvotec.feature_profile_impl.databinding.ItemProfileSectionBinding
import ru.selvotec.feature_profile_impl.databinding.ItemProfileTopInfoBinding
import watcher.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class ProfileFragment : ViewModelFragment(R.layout.fragment_recyclerview, 8) {
    /**
     * Not assigned in this class; it must be set before handleEffect receives any navigation
     * effect.
     */
    lateinit var navigator: ProfileNavigator
    lateinit var modelWatcher: ModelWatcher

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: ProfileViewModel by viewModels()
    override fun getViewModel(): ChannelViewModel = viewModel

    val viewBinding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * Setting items diffs the new list against the old one off the main thread with
     * ListItemDiffCallback, and each delegate binds one ListItem subtype to its own row layout.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ListItemDiffCallback,
        adapterDelegateViewBinding<SectionItem, ListItem, ItemProfileSectionBinding>(
            { inflater, parent -> ItemProfileSectionBinding.inflate(inflater, parent, false) }
        ) {
            // The creation block runs once per holder, but item is read at click time, so a tap
            // reports the item bound now rather than the first one.
            binding.root.setOnClickListener { viewModel.onSectionClicked(item) }
            bind { binding.root.setText(item.title) }
        },
        adapterDelegateViewBinding<InfoItem, ListItem, ItemProfileInfoBinding>(
            { inflater, parent -> ItemProfileInfoBinding.inflate(inflater, parent, false) }
        ) {
            binding.root.setOnClickListener { viewModel.onInfoClicked(item) }
            bind {
                binding.tvTitle.setText(item.title)
                binding.tvValue.text = item.value
            }
        },
        adapterDelegateViewBinding<TopInfoItem, ListItem, ItemProfileTopInfoBinding>(
            { inflater, parent -> ItemProfileTopInfoBinding.inflate(inflater, parent, false) }
        ) {
            binding.root.setOnClickListener { viewModel.onTopInfoClicked(item) }
            bind {
                binding.tvName.text = item.fullName
                binding.tvPhone.text = item.phone
            }
        }
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Registered in onCreate, not with the view, so a result set while this screen is on the
        // back stack still reaches it once the screen is started again.
        setFragmentResultListener(PROFILE_NEED_REFRESH_KEY) { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()

        hideKeyboard(S())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delivers state and effects to the view for its lifecycle
        b_2.n(viewModel, viewLifecycleOwner, { state -> modelWatcher.dispatch(state) }, { effect -> handleEffect(effect) }, 2)

        viewBinding.toolbar.apply {
            // The graph's start destination counts as top level, so the toolbar shows an up arrow
            // only on other destinations.
            NavigationUI.setupWithNavController(this, findNavController(), AppBarConfiguration.Builder(findNavController().graph).build())
            setTitle(R.string.profile_title)
        }

        val builder = ModelWatcherBuilder(6)
        builder.watch(ProfileState::items) { adapter.items = it }
        builder.watch(ProfileState::isLoadingVisible) { viewBinding.swipeRefresh.isRefreshing = it }
        modelWatcher = builder.build()

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(U())
            adapter = this@ProfileFragment.adapter

            // The decoration gets a lookup from adapter position to the current item and a test
            // that accepts only InfoItem rows.
            addItemDecoration(
                DividerDecoration(
                    ContextCompat.getDrawable(U(), R.drawable.bg_profile_divider)!!,
                    { position -> this@ProfileFragment.adapter.items[position] },
                    { item -> item is InfoItem }
                )
            )
        }

        // The spinner this gesture shows stays until isLoadingVisible turns false through the
        // watcher.
        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    /** A tapped field opens its editing screen; a logout goes to sign-in. */
    private fun handleEffect(effect: Any) {
        when (effect) {
            is NavigatedToEditing -> navigator.openEditing(findNavController(), effect.type)
            // Uses the controller of the activity's nav_host_fragment rather than this fragment's
            // own; any effect other than these two matches no branch and is dropped.
            LoggedOut -> navigator.openSignIn(Navigation.findNavController(requireActivity(), R.id.nav_host_fragment))
        }
    }
}

/**
 * Must stay equal to the string literal that the email and full name editing fragments set their
 * results under.
 */
private const val PROFILE_NEED_REFRESH_KEY = "PROFILE_NEED_REFRESH_KEY"
