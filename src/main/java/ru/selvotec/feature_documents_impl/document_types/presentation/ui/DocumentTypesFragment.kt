/*
 * Shows the documents hub: menu rows for contracts, acts and payslips, each with its count of
 * items awaiting signing, under a company chooser toolbar. Data loads on every resume and reloads
 * on swipe or when the company changes. Each view model state goes through mapper to modelWatcher,
 * whose bindings update only the fields that changed, such as the counts, the refresh spinner and
 * whether a row is enabled. Taps on contracts and payslips go to the view model, while acts
 * navigate directly. Side effects go to SideEffectHandler, and the navigation overrides open the
 * key dialog, the identification status graph or the identification flow.
 */
package ru.selvotec.feature_documents_impl.document_types.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import actdetails.HiltBaseFragment
import click.setSafeOnClickListener
import competition4.SideEffectHandler
import app.company.toolbar.CompanyToolbarHelper
import delegates.viewBinding
import documenttypes.ui.DocumentTypesStateCollector
import documenttypes.ui.DocumentTypesUiState
import app.documents3.SyncRepository as DocumentTypesViewModel
import app.identification.ui.IdentificationViewModel
import javax.inject.Inject
import kotlin.reflect.KProperty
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
    HiltBaseFragment(R.layout.fragment_document_types, 3) {

    @Inject
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    lateinit var modelWatcher: StateRenderer

    /** Maps each state to the screen's model and hands it to modelWatcher. */
    lateinit var mapper: DocumentTypesStateCollector

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    val binding: FragmentDocumentTypesBinding by viewBinding(FragmentDocumentTypesBinding::bind)

    private val documentTypesViewModel: DocumentTypesViewModel by viewModels()

    override fun getViewModel(): DocumentTypesViewModel = documentTypesViewModel

    override fun getViewModel4(): IdentificationViewModel = viewModel

    /**
     * loadData runs on every resume, not only the first, so the counts are fetched again when the
     * user comes back from a document list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar views are bound here, before the renderer below passes company info to the
        // same helper through bindCompanyInfo.
        companyToolbarHelper.bindViews(binding.layoutDocumentTypesCompanyChooserToolbar)
        // Choosing another company calls onCompanyChanged on the view model.
        companyToolbarHelper.bindCompanySelector { viewModel.onCompanyChanged() }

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
                // The acts open directly from here, while documents and payslips go through the
                // view model: first their groups, as the acts screen shows one group's acts (its
                // "group", which the groups hand on).
                navController.safeNavigateTo(R.id.action_documentTypesFragment_to_PriviToFragment)
            }
        }

        binding.menuPayslips.apply {
            title.text = getString(R.string.payslips_title)
            icon.setImageResource(R.drawable.ic_payslip)
            root.setSafeOnClickListener { viewModel.onPayslipsClick() }
        }

        // mapper has to be assigned before observe is called, because the state lambda reads it
        // for each state.
        mapper = DocumentTypesStateCollector(this, null)
        // modelWatcher is only assigned below; state must not arrive before onViewCreated returns,
        // or the lateinit read throws.
        viewModel.observe(
            viewLifecycleOwner,
            state = { mapper.invoke(it, null) },
            sideEffect = ::handleSideEffect
        )

        // Each handler runs only when its state property changes
        modelWatcher = StateRendererBuilder(6).apply {
            // A disabled view receives no touch clicks, so the payslips and acts rows open only
            // while their flags are true.
            bind(DocumentTypesUiState::arePayslipsEnabled) { binding.menuPayslips.root.isEnabled = it }
            bind(DocumentTypesUiState::companyInfo) { companyToolbarHelper.bindCompanyInfo(it) }
            // Counts are shown as plain numbers; for example, 3 becomes "3".
            bind(DocumentTypesUiState::contractsAwaitingSigningCount) {
                binding.menuContracts.amount.text = it.toString()
            }
            bind(DocumentTypesUiState::actsAwaitingSigningCount) {
                binding.menuActs.amount.text = it.toString()
            }
            bind(DocumentTypesUiState::isRefreshing) { binding.swipeRefresh.isRefreshing = it }
            bind(DocumentTypesUiState::areActsEnabled) { binding.menuActs.root.isEnabled = it }
        }.build()
    }

    override fun openValneNor(keys: List<SignKeyInfo>) {
        // The key list is turned into an array, which bundleOf stores under "keys" as the dialog's
        // arguments.
        navController.safeNavigate(
            R.id.action_documentTypesFragment_to_valneNorDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    override fun isIdentified(identificationState: IdentificationState) {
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

    /** Each effect goes to the documents screens' effect handler (its DocumentTypesFragment kind). */
    private fun handleSideEffect(effect: Any) {
        SideEffectHandler(19, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DocumentTypesFragment::binding)
    }
}
