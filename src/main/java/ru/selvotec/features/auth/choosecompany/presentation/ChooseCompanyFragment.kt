/*
 * Shows the company list screen: a recycler bound to a paged list from ChooseCompanyViewModel,
 * where a tap on a row asks the view model to select that company. Loading, selection, error and
 * button state from the view model are each bound to an observer class that gets this fragment,
 * and swipe-to-refresh is handled by a listener that also gets it. On entry, a container transform
 * grows the activity's tvCompanyName view into this screen. When the user comes back with the
 * terms accepted, the company chosen before is selected again.
 */
package ru.selvotec.features.auth.choosecompany.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.shared.features.auth.company.presentation.BaseFragment
import app.shared.features.auth.company.presentation.ButtonObserver
import app.shared.features.auth.company.presentation.CompanySelectObserver
import app.shared.features.auth.company.presentation.ErrorObserver
import app.shared.features.auth.company.presentation.LoadingObserver
import app.shared.features.auth.company.presentation.PagedListObserver
import app.shared.features.auth.company.presentation.SwipeRefreshListener
import app.shared.features.auth.company.presentation.adapter.CompanyAdapter
import app.shared.getColorFromAttr
import com.google.android.material.transition.MaterialContainerTransform
import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView

class ChooseCompanyFragment : BaseFragment(R.layout.fragment_recyclerview) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel: ChooseCompanyViewModel by viewModels()
    /**
     * The adapter is built with the fragment, but the lambda reads viewModel only on a tap, so the
     * lazy viewModels() delegate is not resolved at construction time.
     */
    private val companyAdapter = CompanyAdapter {
        viewModel.selectCompany(it)
    }

    override fun getShowsToolbar() = false

    override fun onResume() {
        super.onResume()
        // Each resume pushes buttonEnabled again, true only when prefs.companyName2 is non-empty,
        // so the button follows the stored company name after returning from another screen.
        viewModel.updateState(viewModel.buttonEnabled, viewModel.prefs.companyName2.isNotEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<DisposableRecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = companyAdapter
        }

        observeState(viewModel.loadingState, LoadingObserver(this))
        // companyPagedList is lazy, so this first read builds the paging factory and also assigns
        // the view model's dataSourceLiveData.
        viewModel.companyPagedList.observe(viewLifecycleOwner, PagedListObserver(this))
        observeEvent(viewModel.companySelectEvent, CompanySelectObserver(this))
        observeEvent(viewModel.errorEvent, ErrorObserver(this))
        observeState(viewModel.buttonEnabled, ButtonObserver(this))

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener(SwipeRefreshListener(this))

        // анимация
        enterTransition = MaterialContainerTransform().apply {
            // The start view comes from the activity, outside this fragment's layout, and the end
            // view comes from this fragment's own layout.
            startView = requireActivity().findViewById(R.id.tvCompanyName)
            endView = requireView().findViewById(R.id.container)
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            // All three container colors use colorSurface, so the morphing container keeps one
            // color for the whole transition.
            containerColor = requireContext().getColorFromAttr(R.attr.colorSurface)
            startContainerColor = requireContext().getColorFromAttr(R.attr.colorSurface)
            endContainerColor = requireContext().getColorFromAttr(R.attr.colorSurface)
        }
        returnTransition = MaterialContainerTransform().apply {
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        // после принятия условий повторяем выбор компании
        if (findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("TERMS_ACCEPTED_RESULT") == true) {
            // selectedCompany lives in the view model, so it survives the trip to the terms screen
            // and back, while this view is created again.
            viewModel.selectedCompany?.let(viewModel::selectCompany)
        }
    }
}
