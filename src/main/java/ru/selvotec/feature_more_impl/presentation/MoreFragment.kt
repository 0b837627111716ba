package ru.selvotec.feature_more_impl.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.diff.ModelNode
import androidx.navigation.fragment.findNavController
import app.company.model.CompanyInfo
import app.company.toolbar.TaggedHolder
import decoration.TypedItemOffsetDecoration
import app.hilt.HiltBaseFragment
import app.loader.unpack
import app.navigation.more.CompanyInfoProperty
import app.navigation.more.ItemsProperty
import app.navigation.more.LoadingStateProperty
import app.navigation.more.NavigatedToAppInfo
import app.navigation.more.NavigatedToChooseCompany
import app.navigation.more.NavigatedToContacts
import app.navigation.more.NavigatedToLegalForms
import app.navigation.more.NavigatedToProfile
import app.navigation.more.NavigatedToRequisites
import app.navigation.more.NavigatedToTalbeNex
import app.navigation.more.NavigatedToTechnicalSupport
import app.navigation.more.PageViewModel
import app.storage2.SessionDao
import pc.ItemAdapter
import ru.selvotec.core.presentation.model.LoadingState
import ui.items.TitleItem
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
    // Its getter's JVM name differs from the base's getViewModel(), which the line above overrides.
    @get:JvmName("pageViewModel")
    private val viewModel: PageViewModel by viewModels(
        ownerProducer = ::requireParentFragment,
        // The parent (the navigation host) has no factory for it: this fragment's injected one makes it.
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val binding: FragmentMoreBinding by viewBinding(FragmentMoreBinding::bind)

    /**
     * The key includes the class name so results sent to this fragment don't collide with other
     * result keys.
     */
    @JvmField
    val requestKey = "requestKey:${MoreFragment::class.java.name}"

    private val adapter = ItemAdapter().apply {
        registerGeneratorItem(MoreItemsGenerator(::onItemClick))
    }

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
            val decorator = TypedItemOffsetDecoration(1) { position -> getItemType(position as Int) }
            addItemDecoration(decorator)
        }
        binding.statusView.setOnRefreshListener(viewModel::reload)
        modelWatcher = SessionDao(6)
            .register(CompanyInfoProperty.instance, ::renderCompanyInfo)
            .register(ItemsProperty.instance, ::renderItems)
            .register(LoadingStateProperty.instance, ::renderLoadState)
            .build()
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
        // Request is sealed, so adding a subtype requires a new branch here. "Change status" in the
        // self-employment confirmation (an empty bundle under its key) switches the legal filter on.
        setFragmentResultListener(requestKey) { _, data ->
            val request = if (data.containsKey("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY")) Request.SearchByCityDisabled else data.unpack<Request>()
            when (request) {
                is Request.SearchByCityDisabled -> {
                    // Disabling search by city also switches the legal filter on.
                    viewModel.toggleSearchByCity(false)
                    viewModel.toggleLegalFilter(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        binding.listView.adapter = null
        super.onDestroyView()
    }

    /**
     * Menu updates are requested on every start, including a return from the background.
     */
    override fun onStart() {
        super.onStart()
        viewModel.listenMenuUpdates()
    }

    private fun onItemClick(item: Any) {
        viewModel.onItemClick(item)
    }

    /** The space under a row: 8 dp under the title, none under the others. */
    private fun getItemType(position: Int): Int =
        if (adapter.items.getOrNull(position) is TitleItem) (8 * resources.displayMetrics.density).toInt() else 0

    private fun renderCompanyInfo(info: CompanyInfo) {
        companyToolbarHelper.bindCompanyInfo(info)
    }

    private fun renderItems(items: List<Any>) {
        adapter.attachItems(items)
    }

    /** The refresh indicator shows while a pull to refresh or the first load runs. */
    private fun renderLoadState(state: LoadingState) {
        binding.statusView.isRefreshing = state == LoadingState.REFRESHING || state == LoadingState.LOADING
    }

    /** The screen's effects: its navigations (errors come through the base's channel). */
    private fun deliverResults(event: Any) {
        val action = when (event) {
            is NavigatedToAppInfo -> R.id.action_moreFragment_to_appInfoFragment
            is NavigatedToChooseCompany -> R.id.action_moreFragment_to_companiesFragment
            is NavigatedToContacts -> R.id.action_moreFragment_to_contactsFragment
            is NavigatedToLegalForms -> R.id.action_moreFragment_to_legalFormsFragment
            is NavigatedToProfile -> R.id.action_moreFragment_to_profileFragment
            is NavigatedToRequisites -> R.id.action_moreFragment_to_requisites_graph
            is NavigatedToTalbeNex -> R.id.action_moreFragment_to_talbeNexFragment
            is NavigatedToTechnicalSupport -> R.id.action_moreFragment_to_technical_support_graph
            else -> return
        }
        // The self-employment confirmation answers under this screen's requestKey, as to the home.
        findNavController().navigate(action, if (event is NavigatedToTalbeNex) bundleOf("requestKey" to requestKey) else null)
    }

    /**
     * Request must be Parcelable because it travels inside the fragment-result Bundle.
     */
    private sealed interface Request : Parcelable {
        @Parcelize
        data object SearchByCityDisabled : Request
    }
}
