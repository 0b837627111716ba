/*
 * Lists a company's terms under a header row and lets the user accept them with the action button,
 * which calls sendClientAgreementSigningAccept. The screen never leaves directly: the toolbar's
 * back icon and the system back button both call loadTerms, and it pops only when handleEffect
 * receives CompanyResultEffect or CallaVoAction. The view model is made by the injected factory
 * from the fragment's arguments. The fragment listens for results on its own requestKey and hands
 * that key to the agreement signing screen, so a result posted under it calls initialize, just as
 * a swipe to refresh does.
 */
package ru.selvotec.feature_terms_impl.terms.presentation.company

import adapter.DelegatingAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.c1_2
import delegates.BindingAdapterDelegate
import com.google.android.play.core.appupdate.b_2
import callavo.AgreementSigningState
import callavo.AgreementSigningViewModel
import callavo.InjectableFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import decoration.TypedItemOffsetDecoration
import di.CallaVoViewModelFactory as ViewModelFactory
import divider.SkipLastItem
import divider.dividerDecoration
import javax.inject.Inject
import modelnode.modelNode
import app.company.model.DiffCallback
import ru.selvotec.R
import app.ui.binding.CommonRvActionBinding as FragmentRecyclerviewActionBinding
import termsadapter.termsDelegate
import termsheader.TermsHeaderMatcher
import termsheader.defaultLayoutInflater
import termsheader.termsHeaderBinding
import termsheader.termsHeaderInitializer
import app.support.resolveThemeColor
import viewbinding.viewBinding
import clicks.onClick as bindClick
import views.dimen
import adapter.diff.ModelNode
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.payment3.CoroutineFlowUtils
import callavo.CallaVoAction
import callavo.CompanyResultEffect
import callavo.LogoutDialogClickListener
import callavo.NavigateToAuthEffect
import callavo.OpenAgreementSigningEffect
import callavo.OpenUriEffect
import callavo.ShowLogoutDialogEffect
import ru.selvotec.core_utils.resolve

@AndroidEntryPoint
class CallaVoFragment : InjectableFragmentBase(R.layout.fragment_recyclerview_action, 0) {

    private val binding by viewBinding(FragmentRecyclerviewActionBinding::bind)
    /**
     * The factory is read lazily on first viewModel access, after field injection has run.
     */
    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: AgreementSigningViewModel by viewModels { viewModelFactory.also { it.arguments = requireArguments() } }
    /**
     * The first call runs the viewModels lambda, which sets requireArguments() on the factory, so
     * a fragment opened without arguments throws IllegalStateException here.
     */
    override fun getViewModel(): AgreementSigningViewModel = viewModel

    /**
     * Two delegates share the list: header rows, picked out by TermsHeaderMatcher, and term rows,
     * whose taps go to openTerm.
     */
    private val adapter = DelegatingAdapter(
        DiffCallback.INSTANCE,
        BindingAdapterDelegate(
            termsHeaderBinding,
            TermsHeaderMatcher(),
            termsHeaderInitializer,
            defaultLayoutInflater
        ),
        termsDelegate { term -> viewModel.openTerm(term) }
    )
    /**
     * Public and the same for every instance: "requestKey:" followed by this class's full name. It
     * is both the key listened for in onCreate and the one passed as the "requestKey" argument to
     * the signing screen.
     */
    val requestKey = "requestKey:" + CallaVoFragment::class.java.name
    private lateinit var modelWatcher: ModelNode

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun isBottomNavVisible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not per view, so it lasts for the whole fragment; the result's
        // bundle is ignored, and any result on the key just calls initialize.
        setFragmentResultListener(requestKey) { _, _ ->
            viewModel.initialize()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon does not pop the back stack; it calls loadTerms, the same as a system back
        // press below.
        binding.toolbar.apply {
            setTitle(R.string.company_terms_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                viewModel.loadTerms()
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Extra offset below the last item so it is not covered by the action button
        recyclerView.addItemDecoration(
            TypedItemOffsetDecoration(0) { position ->
                if (position as Int == adapter.itemCount - 1) recyclerView.dimen(R.dimen.margin_l) else 0
            }
        )
        val dividerColor = requireContext().resolveThemeColor(R.attr.colorOnSurface5)
        val dividerHeight = recyclerView.dimen(R.dimen.divider)
        val dividerInset = recyclerView.dimen(R.dimen.margin_l)
        recyclerView.addItemDecoration(
            dividerDecoration(dividerColor, dividerHeight, c1_2(dividerInset, 0, 0, 0), SkipLastItem())
        )

        with(binding) {
            actionButton.setText(R.string.company_terms_confirm)
            swipeRefresh.setOnRefreshListener {
                viewModel.initialize()
            }
            actionButton.bindClick {
                viewModel.sendClientAgreementSigningAccept()
            }
        }

        // Enabled from the start and tied to the view's lifecycle, so while the view exists every
        // back press goes to loadTerms, and the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.loadTerms()
                }
            }
        )

        modelWatcher = modelNode {
            watch(AgreementSigningState::items) { adapter.items = it }
            watch(AgreementSigningState::isLoading) { binding.swipeRefresh.isRefreshing = it }
        }

        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::render,
            { effect -> handleEffect(effect) },
            2
        )
    }

    /**
     * What the view model asks for once: a document's page, the company handed back to the opener
     * (under the "requestKey" argument, when given) as the screen closes, closing, the sign-in
     * screen, the sign-out question, or the agreement signing screen.
     */
    private fun handleEffect(effect: Any) {
        // A when statement with no else, so an effect of any unlisted kind is ignored;
        // CallaVoAction and NavigateToAuthEffect are matched as values, the others by type. The
        // two logout dialog listeners differ only in 0 for the positive button and 1 for the
        // negative one. OpenAgreementSigningEffect passes this screen's requestKey on, so a result
        // that screen posts under it reaches the listener set in onCreate.
        when (effect) {
            is OpenUriEffect -> app.support.a1_2.x(requireContext(), Uri.parse(effect.uri))
            is CompanyResultEffect -> {
                // The company is sent back only when the opener supplied a "requestKey" argument;
                // for a key X, the result under X carries the company as "companyResult". With no
                // key, nothing is sent, but the screen still pops.
                arguments?.getString("requestKey")?.let { setFragmentResult(it, bundleOf("companyResult" to effect.company)) }
                findNavController().popBackStack()
            }
            CallaVoAction -> findNavController().popBackStack()
            NavigateToAuthEffect -> CoroutineFlowUtils.navigateSafely(findNavController(), R.id.action_callaVoFragment_to_authFragment)
            is ShowLogoutDialogEffect -> com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setTitle(resolve(requireContext(), effect.message))
                .setMessage(R.string.company_terms_logout_desc)
                .setPositiveButton(R.string.company_terms_logout_confirm, LogoutDialogClickListener(this, 0))
                .setNegativeButton(R.string.company_terms_logout_cancel, LogoutDialogClickListener(this, 1))
                .show()
            is OpenAgreementSigningEffect -> CoroutineFlowUtils.navigateWithArgs(findNavController(),
                R.id.action_callaVoFragment_to_agreementSigningFragment,
                bundleOf("requestKey" to requestKey, "company" to effect.company, "agreement" to effect.agreement,
                    "agreementSigningInput" to effect.agreementSigningInput))
        }
    }
}
