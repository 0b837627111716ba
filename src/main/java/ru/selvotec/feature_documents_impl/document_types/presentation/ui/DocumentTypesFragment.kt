package ru.selvotec.feature_documents_impl.document_types.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import clicks.setSafeOnClickListener
import company.CompanyToolbarHelper
import delegates.viewBinding
import documenttypes.DocumentTypesUiState
import documenttypes.DocumentTypesViewModel
import app.identification.ui.BaseIdentificationFragment
import identificationviewmodel.IdentificationViewModel
import javax.inject.Inject
import navigation.safeNavigate
import navigation.safeNavigateTo
import org.orbitmvi.orbit.viewmodel.observe
import render.StateRenderer
import rendering.StateRendererBuilder
import routing.DocumentsRouter
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentTypesBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

class DocumentTypesFragment :
    BaseIdentificationFragment(R.layout.fragment_document_types, 3) {

    @Inject
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    lateinit var renderer: StateRenderer

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    val binding: FragmentDocumentTypesBinding by viewBinding(FragmentDocumentTypesBinding::bind)

    override val viewModel: DocumentTypesViewModel by viewModels()

    /**
     * Same instance as viewModel, so identification state lives in the one view model.
     */
    override val identificationViewModel: IdentificationViewModel
        get() = viewModel

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back to the foreground, for example when returning
        // from the acts list, so the awaiting-signing counts stay current.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companyToolbarHelper.bindViews(binding.layoutDocumentTypesCompanyChooserToolbar)
        companyToolbarHelper.bindCompanySelector { viewModel.onCompanyChanged(it) }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.menuContracts.apply {
            title.text = getString(R.string.documents_title)
            icon.setImageResource(R.drawable.ic_contracts)
            root.setSafeOnClickListener { viewModel.onDocumentsClick() }
        }

        binding.menuActs.apply {
            title.text = getString(R.string.acts)
            icon.setImageResource(R.drawable.ic_acts)
            root.setSafeOnClickListener {
                // Acts opens directly from here, while documents and payslips go through the view
                // model.
                navController.safeNavigateTo(R.id.action_documentTypesFragment_to_actsFragment)
            }
        }

        binding.menuPayslips.apply {
            title.text = getString(R.string.payslips_title)
            icon.setImageResource(R.drawable.ic_payslip)
            root.setSafeOnClickListener { viewModel.onPayslipsClick() }
        }

        // renderer is only assigned below; state must not arrive before onViewCreated returns, or
        // the lateinit read throws.
        viewModel.observe(
            viewLifecycleOwner,
            state = { renderer.render(it) },
            sideEffect = ::handleSideEffect
        )

        // Each handler runs only when its state property changes
        renderer = StateRendererBuilder<DocumentTypesUiState>(6).apply {
            // A disabled row ignores taps, so this flag decides whether payslips can be opened.
            register(DocumentTypesUiState::arePayslipsEnabled) { binding.menuPayslips.root.isEnabled = it }
            register(DocumentTypesUiState::companyInfo) { companyToolbarHelper.setCompanyInfo(it) }
            register(DocumentTypesUiState::contractsAwaitingSigningCount) {
                // A zero count is shown as "0" rather than hidden.
                binding.menuContracts.amount.text = it.toString()
            }
            register(DocumentTypesUiState::actsAwaitingSigningCount) {
                binding.menuActs.amount.text = it.toString()
            }
            register(DocumentTypesUiState::isRefreshing) { binding.swipeRefresh.isRefreshing = it }
            register(DocumentTypesUiState::areActsEnabled) { binding.menuActs.root.isEnabled = it }
        }.build()
    }

    override fun openValneNor(keys: List<SignKeyInfo>) {
        navController.safeNavigate(
            R.id.action_documentTypesFragment_to_valneNorDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    override fun isIdentified(identificationState: IdentificationState) {
        // The result key is "requestKey:" plus this class's fully qualified name, so renaming or
        // moving the class changes it.
        navController.safeNavigate(
            R.id.action_documentTypesFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentTypesFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun identify() {
        navController.safeNavigateTo(R.id.action_documentTypesFragment_to_user_identification_flow)
    }
}
