/*
 * Screen for adding a requisite that shows card and bank account forms as pages of a ViewPager. On
 * view creation it sets the enter and return transitions and attaches the pager adapter. It also
 * forwards any bank passed back from the bank selection screen to pages that accept one. Pages are
 * built from the requisite types the view model emits, one page per form class. The tab strip is
 * bound to the pager only when both card and account types are allowed.
 */
package ru.selvotec.features.addrequisite.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.core.features.requisites.ui.BaseFragment
import app.core.features.requisites.ui.pager.BankSelectable
import app.core.features.requisites.ui.pager.RequisitePagerAdapter
import app.core.features.requisites.forms.account.BankAccountFragment
import app.core.features.requisites.forms.card.CardFragment
import app.core.features.domain.requisites.model.RequisiteType
import app.core.presentation.base.BaseViewModel
import app.core.getColorFromAttr
import app.core.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialContainerTransform
import ru.selvotec.R

class AddRequisiteFragment : BaseFragment(R.layout.fragment_add_requisite) {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun handleBackPressed(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private val viewModel: AddRequisiteViewModel by viewModels()

    /**
     * The adapter is created lazily on the fragment instance, so it and its page list outlive a
     * recreated view; using the child fragment manager makes the pages children of this fragment.
     */
    private val pagerAdapter by lazy {
        RequisitePagerAdapter(requireContext(), childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition morphs the activity's add-requisite button into this screen's
        // coordinator container, shifting from the secondary colour to the surface colour.
        val transformBanks = MaterialContainerTransform().apply {
            startView = requireActivity().findViewById(R.id.fabAddNewRequisite)
            endView = getView()?.findViewById(R.id.coordinatorContainer)
            duration =
                resources.getInteger(R.integer.motion_animation_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            containerColor = requireContext().getColorFromAttr(R.attr.colorSurface)
            startContainerColor = requireContext().getColorFromAttr(R.attr.colorSecondary)
            endContainerColor = requireContext().getColorFromAttr(R.attr.colorSurface)
            fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        }
        enterTransition = transformBanks

        val transformContent = g1.z.j().apply {
            mDuration =
                resources.getInteger(R.integer.motion_animation_duration_medium).toLong()
            mTargetIds.add(R.id.homeContainer)
        }
        returnTransition = transformContent

        getView()?.findViewById<ViewPager>(R.id.vpContent)!!.adapter = pagerAdapter

        // Bank chosen on the bank selection screen, passed back through the saved state handle
        val bankSelected = navController.c()?.a()
            ?.b<Pair<Int, Fragment>>("BANK_SELECTED")
        // Only pages already in the adapter at this point receive the bank; pages added later by
        // the requisiteTypes observer are not given it here.
        pagerAdapter.fragments.forEach {
            if (it is BankSelectable && bankSelected != null) {
                it.onBankSelected(bankSelected)
            }
        }
        pagerAdapter.refresh()

        observe(viewModel.requisiteTypes) { requisiteTypes ->
            if (pagerAdapter.allowedTypes.isEmpty()) {
                pagerAdapter.allowedTypes.addAll(requisiteTypes)
                requisiteTypes.forEach { type ->
                    val page = when (type) {
                        // Both card types map to a single CardFragment, which receives the names
                        // of all allowed types under ALLOW_TYPES_ARG.
                        RequisiteType.BANK_CARD_BY_PHONE, RequisiteType.BANK_CARD -> {
                            R.string.card to CardFragment().apply {
                                arguments = Bundle().apply {
                                    putStringArrayList(
                                        "ALLOW_TYPES_ARG",
                                        ArrayList(
                                            pagerAdapter.allowedTypes
                                                .map { it.name })
                                    )
                                }
                            }

                        }
                        RequisiteType.BANK_ACCOUNT -> {
                            R.string.bank_account_tab_title to BankAccountFragment()
                        }
                        else -> null
                    }
                    page?.let {
                        val (title, fragment) = it
                        // Pages are de-duplicated by fragment class. For types
                        // [BANK_CARD_BY_PHONE, BANK_CARD, BANK_ACCOUNT], only the first
                        // CardFragment is added, which gives two pages: card and bank account.
                        // Titles are added alongside the pages so their indexes stay matched.
                        if (pagerAdapter.fragments.firstOrNull { prevFun ->
                                prevFun::class.java.name == fragment::class.java.name
                            } == null) {
                            pagerAdapter.fragments.add(fragment)
                            pagerAdapter.titles.add(title)
                        }
                    }
                }
                pagerAdapter.refresh()
            }

            val bankAccountEnable =
                requisiteTypes.isNotEmpty() && requisiteTypes.any { it == RequisiteType.BANK_ACCOUNT }
            val cardEnabled =
                requisiteTypes.isNotEmpty() && requisiteTypes.any {
                    it == RequisiteType.BANK_CARD_BY_PHONE || RequisiteType.BANK_CARD == it
                }

            // Tabs are shown and bound to the pager only when both forms are available; with a
            // single form, the tab layout is left as the layout defines it.
            if (cardEnabled && bankAccountEnable) {
                getView()?.findViewById<View>(R.id.tabLayout)!!.setVisible(true)
                getView()?.findViewById<TabLayout>(R.id.tabLayout)!!
                    .setupWithViewPager(getView()?.findViewById(R.id.vpContent))
            }
        }

    }
}
