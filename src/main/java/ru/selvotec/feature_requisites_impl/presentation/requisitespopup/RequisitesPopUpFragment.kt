/*
 * Shows requisites in a rounded bottom sheet, where tapping a row's check icon selects that
 * requisite through RequisitesPopUpViewModel. onViewCreated attaches the list and builds a
 * ModelNode that renders the items and a progress bar from each RequisitesPopUpState. It then
 * subscribes that node and the effect handler to the view model for the lifetime of the view.
 * Bottom menu results arrive under this screen's own key, which differs from the key
 * RequisitesFragment uses, so results meant for one screen do not reach the other.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitespopup

import kotlin.reflect.KProperty
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.storage2.SessionDao
import com.google.android.play.core.appupdate.b_2
import app.company.model.DocumentDiffCallback as DiffCallback
import app.tickets.topics.GeneratedComponentFragment
import androidx.core.view.isVisible
import app.sideeffects.SideEffectHandler
import app.context3.ItemMatcher
import adapter.diff.ModelNode
import requisites.popup.RequisitesPopUpState
import ru.selvotec.core.presentation.model.LoadingState
import requisitespopup.RequisitesPopUpViewModel
import ru.selvotec.R
import ru.selvotec.feature_requisites_impl.databinding.FragmentRequisitesPopUpBinding
import uiutils.createAction
import androidx.fragment.app.setFragmentResultListener as setResultListener
import viewbinding.viewBinding

class RequisitesPopUpFragment
    : GeneratedComponentFragment(R.layout.fragment_requisites_pop_up, 5) {

    val binding: FragmentRequisitesPopUpBinding by viewBinding { FragmentRequisitesPopUpBinding.bind(it) }

    @get:JvmName("viewModelLazy")
    private val viewModel: RequisitesPopUpViewModel by viewModels()
    override fun getViewModel(): RequisitesPopUpViewModel = viewModel

    private var bottomMenu: ModelNode? = null

    // Built with the fragment and reused across view recreations; the selection lambda reads
    // viewModel only when a row is tapped.
    private val adapter = DelegationAdapter(
        DiffCallback,
        createAction(
            R.drawable.ic_check_in_circle,
            onMenuItemClick = { item -> viewModel.onRequisiteSelected(item) },
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set before the dialog exists, as it must be for a bottom sheet.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvRequisitesPopUp) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RequisitesPopUpFragment.adapter
        }

        // The items go straight into the adapter, which diffs them with DiffCallback.
        bottomMenu = SessionDao(6).apply {
            @Suppress("UNCHECKED_CAST")
            put(RequisitesPopUpState::items) { adapter.items = it as List<ItemMatcher> }
            // The progress bar is visible only while LOADING; every other loading state hides it.
            put(RequisitesPopUpState::loadingState) { binding.pbRequisitesPopUp.isVisible = it == LoadingState.LOADING }
        }.build()

        // Renders view model states and handles its one-off effects while the view is alive
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state: RequisitesPopUpState -> bottomMenu?.setModel(state) },
            { effect -> handleEffect(effect) },
            2
        )

        setResultListener(BOTTOM_MENU_REQUEST_KEY) { _, bundle -> viewModel.onBottomMenuResult(bundle) }
    }

    /** The view model's one-off effects go to the screens' effect handler (its pop-up kind). */
    private fun handleEffect(effect: Any) {
        // A fresh handler is built per effect, with this fragment as its host.
        SideEffectHandler(13, this).invoke(effect, null)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 13).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RequisitesPopUpFragment::binding)

        const val BOTTOM_MENU_REQUEST_KEY = "REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY"
    }
}
