package ru.selvotec.feature_more_impl.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.diff.ModelNode
import app.company.model.DocumentDiffCallback
import app.company.toolbar.TaggedHolder
import decoration.TypedItemOffsetDecoration
import app.hilt.HiltBaseFragment
import app.loader.unpack
import app.navigation.more.CompanyInfoProperty
import app.navigation.more.ItemsProperty
import app.navigation.more.LoadingStateProperty
import app.navigation.more.PageViewModel
import app.ui.common.adapterDelegate
import app.ui.items.BindingCallback
import app.ui.items.ItemBinder
import app.ui.items.ItemMatcher
import app.ui.items.ViewHolderFactory
import app.watcher.ModelNodeBuilder
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.selvotec.R
import ru.selvotec.feature_more_impl.databinding.FragmentMoreBinding

internal class MoreFragment :
    HiltBaseFragment(R.layout.fragment_more, 26) {

    /**
     * The view model belongs to the parent fragment, so this fragment shares its state, and
     * requireParentFragment throws if there is no parent fragment.
     */
    override fun getViewModel(): PageViewModel = viewModel
    private val viewModel: PageViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )

    private val binding: FragmentMoreBinding by viewBinding(FragmentMoreBinding::bind)

    /**
     * The key includes the class name so results sent to this fragment don't collide with other
     * result keys.
     */
    private val requestKey = "requestKey:${MoreFragment::class.java.name}"

    private val adapter = pc.d_2(
        DocumentDiffCallback,
        qc.e_2(
            ViewHolderFactory.pivot,
            ItemMatcher(1),
            BindingCallback(::onItemClick),
            ItemBinder.inflater
        ),
        qc.d_2(
            R.layout.item_divider,
            ItemMatcher(0),
            ItemBinder.stub,
            ViewHolderFactory.stub
        ),
        adapterDelegate()
    )

    @Inject
    lateinit var companyToolbarHelper: TaggedHolder
    /**
     * This is assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyToolbarHelper.bindViews(binding.layoutCompanyChooserToolbar)
        companyToolbarHelper.bindCompanySelector(viewModel::showCompanySelector)
        binding.listView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MoreFragment.adapter
            val decorator = TypedItemOffsetDecoration(
                fallback = 1,
                override = ::getItemType
            )
            addItemDecoration(decorator)
        }
        binding.statusView.setOnRefreshListener(viewModel::reload)
        modelWatcher = ModelNodeBuilder(6).apply {
            watch(CompanyInfoProperty, ::renderCompanyInfo)
            watch(ItemsProperty, ::renderItems)
            watch(LoadingStateProperty, ::renderLoadState)
        }.build()
        // Subscribes the view to model state and side effects.
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::render,
            ::deliverResults,
            2
        )
        // The bundle is unpacked into ConfirmAddTalbeNexData, and only its value is passed
        // on.
        setFragmentResultListener("confirm_self_employment_request_key") { _, data ->
            data.unpack<ConfirmAddTalbeNexData>().apply {
                viewModel.confirmAddTalbeNex(documentInfo = value)
            }
        }
        setFragmentResultListener("TAX_PERMISSION_STATUS_UPDATED") { _, _ ->
            viewModel.reload()
        }
        // Request is sealed, so adding a subtype requires a new branch here.
        setFragmentResultListener(requestKey) { _, data ->
            when (data.unpack<Request>()) {
                is Request.SearchByCityDisabled -> {
                    // Disabling search by city also switches the legal filter on.
                    viewModel.toggleSearchByCity(false)
                    viewModel.toggleLegalFilter(true)
                }
            }
        }
    }

    /**
     * Menu updates are requested on every start, including a return from the background.
     */
    override fun onStart() {
        super.onStart()
        viewModel.listenMenuUpdates()
    }

    /**
     * Request must be Parcelable because it travels inside the fragment-result Bundle.
     */
    private sealed interface Request : Parcelable {
        @Parcelize
        data object SearchByCityDisabled : Request
    }
}
