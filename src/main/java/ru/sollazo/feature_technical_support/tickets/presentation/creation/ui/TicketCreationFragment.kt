/*
 * Runs the ticket-creation screen: a list of rows for topic, message, size info, the attach-file
 * action and the attached files, plus create and cancel buttons. Clicks and text changes from rows
 * and buttons go to TicketCreationViewModel. Its state comes back through
 * TicketCreationStateCollector and the ModelNode bindings, which refill the list and enable or
 * disable controls. One-off effects open the file picker, the topics screen or the new ticket's
 * details, or go back. Results come in through the activity's fragment manager for the topic
 * choice and through an activity-result launcher for the picked file.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.creation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import attachments.attachmentsDelegate
import clicks.setOnSafeClickListener
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import contract.PickFileContract
import dagger.hilt.android.AndroidEntryPoint
import decoration.TypedItemOffsetDecoration
import delegates.attachFileDelegate
import delegates.messageInputDelegate
import delegates.sizeInfoDelegate
import delegates.topicSelectionDelegate
import diff.TicketCreationDiffCallback
import javax.inject.Inject
import lifecycleobserve.observe
import modelnode.ModelNodeBuilder
import adapter.diff.ModelNode
import ru.sollazo.feature_technical_support.databinding.FragmentTechnicalSupportWithButtonsBinding
import ru.selvotec.R
import adapter.ContextSourceAdapter
import viewbinding.viewBinding
import viewmodel.TicketCreationEffect
import app.chat.AttachmentItem
import app.hilt.CreationAvailableProperty
import app.hilt.ItemsProperty
import app.hilt.LoadingProperty
import app.hilt.TicketCreationStateCollector
import app.hilt.TicketCreationUiState
import app.payment3.CoroutineFlowUtils
import ticket.creation.SelectedAttachment
import ticket.creation.TicketCreationState
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ticket.creation.NavigatedBack
import ticket.creation.TicketDetailsNavigated
import ticket.creation.TicketCreationViewModel

@AndroidEntryPoint
class TicketCreationFragment : HiltBaseFragment(R.layout.fragment_technical_support_with_buttons, 0) {

    private val binding by viewBinding(FragmentTechnicalSupportWithButtonsBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    private val ticketCreationViewModel: TicketCreationViewModel by viewModels()

    override fun getViewModel(): TicketCreationViewModel = ticketCreationViewModel
    override fun isBottomNavVisible(): Boolean = false

    /**
     * Set in onViewCreated, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var actions: ModelNode

    @Inject
    lateinit var contextSourceAdapter: ContextSourceAdapter

    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * fragment is started; whatever the picker returns goes straight to the view model.
     */
    private val activityLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(PickFileContract()) {
            viewModel.onFilePicked(it)
        }

    /**
     * Built once per fragment instance and reattached to each new RecyclerView, with items diffed
     * off the main thread through TicketCreationDiffCallback. The remove callback casts the
     * current state to TicketCreationState, and if no attached file has the row's id the click
     * does nothing.
     */
    private val delegateAdapter = AsyncListDifferDelegationAdapter(
        TicketCreationDiffCallback,
        topicSelectionDelegate { viewModel.onTopicSelectionClicked() },
        messageInputDelegate { text -> viewModel.onMessageChanged(text) },
        sizeInfoDelegate(),
        attachFileDelegate { viewModel.onAttachFileClicked() },
        // The row carries the file's id; the view model takes the attached file itself.
        attachmentsDelegate(onRemoveClick = { attachment: AttachmentItem ->
            val attached = (viewModel.state.value as TicketCreationState).attachments.map { it as SelectedAttachment }
            attached.firstOrNull { it.fileId == attachment.id }?.let { viewModel.onRemoveAttachmentClicked(it) }
        })
    )

    /**
     * The listener follows this fragment's lifecycle but sits on the activity's fragment manager,
     * so the topics screen must set its result there under the same key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Результат выбора топика.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TOPIC_RESULT_KEY", this
        ) { _, result ->
            viewModel.onTopicResult(result)
        }
    }

    /**
     * Views, bindings and listeners are set up again on every view creation, while the adapter and
     * the launcher persist between view creations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each bind maps one UI-state property to a view update; values arrive untyped, so the
        // casts assume ITEMS is a list and the two flags are Booleans.
        actions = ModelNodeBuilder<TicketCreationUiState>().apply {
            @Suppress("UNCHECKED_CAST")
            bind(ItemsProperty.ITEMS) { items: Any? ->
                delegateAdapter.items = items as List<Any>
            }
            // The list is disabled while loading; e.g. isLoading true sets isEnabled to false.
            bind(LoadingProperty.IS_LOADING) { isLoading: Any? ->
                binding.rvTechnicalSupport.isEnabled = !(isLoading as Boolean)
            }
            // The create button follows the view model's flag, so it can be tapped only while
            // creation is available.
            bind(CreationAvailableProperty.IS_CREATION_AVAILABLE) { isCreationAvailable: Any? ->
                binding.btnTechnicalSupportPositive.isEnabled = isCreationAvailable as Boolean
            }
        }.build()

        with(binding.toolbar) {
            setTitle(R.string.ticket_creation_title)
            // Back from the toolbar goes through the dispatcher, so any registered back callbacks
            // run just as they do for the system back button.
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.btnTechnicalSupportPositive.setText(R.string.ticket_creation_create_button_title)
        with(binding.btnTechnicalSupportNegative) {
            setText(R.string.ticket_creation_cancel_button_title)
        }
        binding.btnTechnicalSupportPositive.setOnSafeClickListener { viewModel.onCreateButtonClicked() }
        binding.btnTechnicalSupportNegative.setOnSafeClickListener { viewModel.onCancelButtonClicked() }

        with(binding.rvTechnicalSupport) {
            adapter = delegateAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // getOrNull returns null for a position outside the current list instead of throwing.
            // Attached files sit closer together than the other rows.
            addItemDecoration(TypedItemOffsetDecoration(0) { position -> CoroutineFlowUtils.dpToPx(if (delegateAdapter.items.getOrNull(position as Int) is AttachmentItem) 8 else 16) })
        }
        // Observation is tied to viewLifecycleOwner, so rendering stops when the view is
        // destroyed. Other effects are ignored.
        viewModel.observe(
            viewLifecycleOwner,
            { state -> TicketCreationStateCollector(this, null).invoke(state, null) },
            { effect ->
                when (effect) {
                    is TicketCreationEffect.OpenFilePicker -> activityLauncher.launch(Unit)
                    is TicketCreationEffect.OpenTopics ->
                        findNavController().navigate(R.id.action_ticketCreationFragment_to_ticketTopicsFragment)
                    is TicketDetailsNavigated -> {
                        // The tickets list hears of the new ticket before its chat opens.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "TICKET_CREATION_RESULT_KEY",
                            bundleOf("TICKET_CREATION_RESULT_KEY" to effect.ticket)
                        )
                        // The ticket reaches the details screen as an argument under
                        // TICKET_ARG_KEY.
                        findNavController().navigate(
                            R.id.action_ticketCreationFragment_to_ticketDetailsFragment,
                            bundleOf("TICKET_ARG_KEY" to effect.ticket)
                        )
                    }
                    is NavigatedBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }
}
