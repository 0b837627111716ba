/*
 * Shows one support ticket as a chat and lets the user write messages, attach files, rate the
 * support or close the ticket. Each state from the view model goes through render, which builds a
 * model that the property bindings set up in onViewCreated apply to the toolbar, the message list
 * and the input controls. User input travels the other way as view model calls. One-off effects
 * come back through handleEffect to open the file picker, scroll, go to the rating screen or
 * return to the ticket list with the changed ticket. View model updates run only between onStart
 * and onStop.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import ui.delegates.ChatItemBinder
import app.chat.adapter.ChatViewHolderFactory
import app.chat.adapter.InflaterDelegate
import app.chat.adapter.TypeMatcher
import clicks.setOnClickAction
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.b_2
import decoration.ConditionalDividerDecoration
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import delegates.ChatAttachmentsAdapterDelegate
import app.di2.TicketDetailsAssistedFactory
import ticketdetails.TicketDetailsSupplier
import androidx.lifecycle.ViewModelProvider
import app.company.model.DiffCallback
import extensions.getDrawableCompat
import extensions.viewBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import adapter.ContextSourceAdapter
import javax.inject.Inject
import loading.loadingAdapterDelegate
import mappers.MenuTypeMapper
import ticketbinding.FragmentTicketDetailsBinding
import ru.selvotec.R
import adapter.diff.ModelNode
import staterender.GuardItemStructureErrorProperty
import ticketdetails.ItemDecorationPredicate
import ticketdetails.LoadMoreScrollListener
import ticketdetails.TicketDetailsMenuListener
import ticketdetails.VisibleItemsScrollListener
import app.ticket.details.TicketDetailsState
import ticketdetails.CanCloseTicketProperty
import ticketdetails.CanCreateMessageProperty
import ticketdetails.CanSendMessageProperty
import ticketdetails.ItemsProperty
import ticketdetails.LoadingStateProperty
import ticketdetails.TicketDetailsItemsBuilder
import ticketdetails.ToolbarSubtitleProperty
import ticketdetails.ToolbarTitleProperty
import attachments.attachmentsDelegate
import ru.selvotec.core.presentation.model.LoadingState
import app.ticket.details.TicketDetailsViewModel
import app.function.NullaryFunction
import app.ticket.details.FilePickerRequested
import app.ticket.details.NavigatedBackToTickets
import app.ticket.details.NavigatedToRateManager
import app.ticket.details.ScrollToNewMessages
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

/**
 * [HiltBaseFragment] для экрана с просмотром списка сообщений обращения.
 */
internal class TicketDetailsFragment :
    HiltBaseFragment(R.layout.fragment_ticket_details, 1) {

    /**
     * Зависимость для создания [TicketDetailsViewModel].
     */
    @Inject
    lateinit var viewModelFactory: TicketDetailsAssistedFactory

    /**
     * Отрисовка изменений состояния экрана.
     */
    lateinit var eventHandlers: ModelNode

    /**
     * [ContextSourceAdapter] для загрузки изображений.
     */
    @Inject
    lateinit var contextSourceAdapter: ContextSourceAdapter

    /**
     * `ViewBinding` экрана.
     */
    private val binding by viewBinding(FragmentTicketDetailsBinding::bind)

    /**
     * ViewModel экрана обращения.
     */
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels { TicketDetailsSupplier(this, 4).invoke() as ViewModelProvider.Factory }

    /**
     * Returns the ticket view model, created on first access by the viewModels delegate with the
     * factory that TicketDetailsSupplier builds.
     */
    override fun getViewModel(): TicketDetailsViewModel = ticketDetailsViewModel

    @JvmField
    val attachmentsAdapterFactory = MenuTypeMapper()

    /**
     * Адаптер списка сообщений.
     */
    @JvmField
    val adapter: AsyncListDifferDelegationAdapter<Any> = AsyncListDifferDelegationAdapter<Any>(
        DiffCallback.INSTANCE,
        ChatAttachmentsAdapterDelegate(
            ChatViewHolderFactory.dateTimeFactory,
            TypeMatcher(3),
            InflaterDelegate.dateTimeBinder,
            InflaterDelegate.dateTimeInflater
        ),
        ChatAttachmentsAdapterDelegate(
            ChatViewHolderFactory.userMessageFactory,
            TypeMatcher(5),
            ChatItemBinder(6) { url -> openUrl(url as String) },
            InflaterDelegate.userMessageInflater
        ),
        ChatAttachmentsAdapterDelegate(
            ChatViewHolderFactory.companionMessageFactory,
            TypeMatcher(2),
            ChatItemBinder(5) { url -> openUrl(url as String) },
            InflaterDelegate.companionMessageInflater
        ),
        ChatAttachmentsAdapterDelegate(
            ChatViewHolderFactory.messageFactory,
            TypeMatcher(1),
            ChatItemBinder(4) { url -> openUrl(url as String) },
            InflaterDelegate.messageInflater
        ),
        attachmentsDelegate(),
        loadingAdapterDelegate(onRetryClick = { viewModel.onRetryClick() }),
        ChatAttachmentsAdapterDelegate(
            ChatViewHolderFactory.unreadFactory,
            TypeMatcher(4),
            InflaterDelegate.unreadBinder,
            InflaterDelegate.unreadInflater
        ),
    )

    /**
     * Запуск выбора файла для вложения.
     */
    @JvmField
    internal val attachmentPicker = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onFileSelected(result)
    }

    /**
     * Обработчик нажатий на кнопки навигации назад по кнопке в тулбаре или жесту.
     */
    private val backPressedHandler: () -> Unit by lazy {
        { viewModel.onBackClick() }
    }

    fun isToolbarVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate with the fragment as lifecycle owner. A rating
        // result sent while the rating screen is on top is held by the activity's fragment manager
        // and handed to TicketDetailsMenuListener once this fragment is started again.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RATE_MANAGER_RATE_SENT_RESULT_KEY",
            this,
            TicketDetailsMenuListener(this@TicketDetailsFragment)
        )
    }

    override fun onStart() {
        super.onStart()

        // Updates start each time the screen becomes visible, and onStop cancels their job, so
        // they never run while the screen is hidden.
        viewModel.startUpdates()
    }

    override fun onStop() {
        super.onStop()

        // The safe call does nothing when no job is set, and the next onStart starts a new one.
        viewModel.updatesJob?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Connects the view model with the view lifecycle, passing render for states and
        // handleEffect for effects. States are cast to TicketDetailsState, so a state of any other
        // type would throw a ClassCastException.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> render(state as TicketDetailsState) },
            { effect -> handleEffect(effect) },
            2
        )

        // Each bind pairs one property of the rendered model with a setter for one view. build
        // then yields the node that render feeds every new model into.
        with(GuardItemStructureErrorProperty(6)) {
            bind(ToolbarTitleProperty.instance) { title: Any? ->
                binding.tbTicketDetails.title = title as String
            }
            bind(ToolbarSubtitleProperty.instance) { subtitle: Any? ->
                binding.tbTicketDetails.subtitle = subtitle as String
            }
            // Setting items on the AsyncListDifferDelegationAdapter diffs the new list against the
            // old one with DiffCallback, so unchanged rows are not rebound.
            @Suppress("UNCHECKED_CAST")
            bind(ItemsProperty.instance) { items: Any? ->
                adapter.items = items as List<Any>
            }
            bind(CanSendMessageProperty.instance) { canSend: Any? ->
                binding.btnTicketDetailsSendMessage.isEnabled = canSend as Boolean
            }
            // An open ticket takes new messages and files; a closed one only shows its chat.
            bind(CanCreateMessageProperty.instance) { canCreate: Any? ->
                binding.ivTicketDetailsAttachFile.isVisible = canCreate as Boolean
                // After the cast in the line above, canCreate is smart-cast to Boolean, so the
                // text field and the attach icon always get the same value.
                binding.etTicketDetails.isEnabled = canCreate
            }
            // findItem returns null when the toolbar menu has no close item, and the safe call
            // then skips the update instead of failing.
            bind(CanCloseTicketProperty.instance) { canClose: Any? ->
                binding.tbTicketDetails.menu.findItem(R.id.menu_ticket_details_close_ticket)?.isVisible = canClose as Boolean
            }
            // The progress overlay shows for both full and light loading. Any other state, null
            // included, hides it.
            bind(LoadingStateProperty.instance) { loadingState: Any? ->
                binding.layoutTicketDetailsProgress.rootView.isVisible = loadingState == LoadingState.LOADING || loadingState == LoadingState.LIGHT_LOADING
            }
            // The built node is kept in the lateinit eventHandlers, which render reads for every
            // state.
            eventHandlers = build()
        }

        with(binding) {
            // The system back action and the toolbar arrow below both end in onBackPressed, so the
            // view model's onBackClick decides what back does in either case.
            c_2.g(
                requireActivity().onBackPressedDispatcher,
                viewLifecycleOwner,
                { onBackPressed() },
                2
            )
            tbTicketDetails.setNavigationOnClickListener { onBackPressed() }
            // The same listener class also takes the rating result registered in onCreate.
            tbTicketDetails.setOnMenuItemClickListener(
                TicketDetailsMenuListener(this@TicketDetailsFragment)
            )

            ivTicketDetailsAttachFile.setOnClickAction {
                viewModel.onAttachFileClick()
            }

            // Every keystroke sends the full text to the view model. render writes text back only
            // when it differs, which keeps the two from looping.
            etTicketDetails.addTextChangedListener {
                viewModel.onMessageTextChanged(it.toString())
            }

            btnTicketDetailsSendMessage.setOnClickAction {
                viewModel.onSendMessageClick()
            }
        }

        val recyclerView = binding.rvTicketDetails
        val manager = LinearLayoutManager(requireContext())
        // stackFromEnd fills the list from the bottom, so a short chat sits next to the input
        // field and the last row is the one first in view.
        manager.stackFromEnd = true
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(LoadMoreScrollListener(manager, this))
        recyclerView.addOnScrollListener(VisibleItemsScrollListener(manager, this))

        // The decoration reads adapter.items through the NullaryFunction each time, so its
        // predicate checks the current list rather than the one present when the decoration was
        // added. requireNotNull fails at once if the drawable can't be loaded.
        recyclerView.addItemDecoration(
            ConditionalDividerDecoration(
                requireNotNull(getDrawableCompat(requireContext(), R.drawable.bg_chat_divider_8)),
                NullaryFunction { adapter.items },
                ItemDecorationPredicate.spacingInstance
            )
        )
        // This has the same setup with a second drawable and predicate, and it draws after the
        // first decoration because it was added later.
        recyclerView.addItemDecoration(
            ConditionalDividerDecoration(
                requireNotNull(getDrawableCompat(requireContext(), R.drawable.divider_technical_support)),
                NullaryFunction { adapter.items },
                ItemDecorationPredicate.changedContentInstance
            )
        )
    }

    companion object {
        /** The screen's delegated properties, as its compiled helpers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(TicketDetailsFragment::binding)
    }

    /**
     * Shows [state]: its rows and controls as [TicketDetailsItemsBuilder] gives them, and the text
     * being written.
     */
    private fun render(state: TicketDetailsState) {
        // A fresh model is built from every state and passed to the node built in onViewCreated,
        // whose bindings push each property into its view.
        eventHandlers.render(TicketDetailsItemsBuilder(this, state, null).invoke(null, null))
        // Writing the same text again would fire the watcher, send the text back to the ViewModel
        // and reset the cursor, so only differing text is set.
        if (binding.etTicketDetails.text.toString() != state.newMessage.content) {
            binding.etTicketDetails.setText(state.newMessage.content)
        }
    }

    /**
     * Базовый обработчик нажатий на кнопки назад в тулбаре или жестом.
     */
    private fun onBackPressed() {
        // All back routes land here and run the lazily created handler, which forwards to the view
        // model's onBackClick.
        backPressedHandler()
    }

    /**
     * Does what the view model asks once: opens the file picker, scrolls to the newest messages,
     * opens the rating screen, or goes back to the tickets (which hear that this ticket changed).
     */
    private fun handleEffect(effect: Any?) {
        // The picker asks for any openable content of any MIME type and allows several files at
        // once; its result arrives in the attachmentPicker callback. For a scroll effect with
        // count 3 and 12 rows, the list smoothly scrolls to position 11, the last row. A zero
        // count or an empty list does nothing. Effects of any other type match no branch and are
        // ignored.
        when (effect) {
            is FilePickerRequested -> attachmentPicker.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            )
            is ScrollToNewMessages -> if (effect.count > 0 && adapter.itemCount > 0) binding.rvTicketDetails.smoothScrollToPosition(adapter.itemCount - 1)
            is NavigatedToRateManager -> findNavController().navigate(
                R.id.action_ticketDetailsFragment_to_rateManagerFragment,
                bundleOf("ticketId" to effect.ticketId)
            )
            is NavigatedBackToTickets -> {
                // The result is set on the activity's fragment manager before the back-stack pop,
                // so the tickets screen can pick up the changed ticket when it is active again.
                // The same string serves as both the result key and the bundle key.
                requireActivity().supportFragmentManager.setFragmentResult("TICKET_UPDATE_RESULT_KEY", bundleOf("TICKET_UPDATE_RESULT_KEY" to effect.ticket))
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Открывает ссылку [url] в браузере устройства. Если подходящего приложения нет,
     * выводится тост с сообщением об этом.
     *
     * @param url - ссылка, которую необходимо открыть.
     */
    private fun openUrl(url: String) {
        // Uri.parse accepts any string. If no installed app handles the VIEW intent, startActivity
        // throws ActivityNotFoundException and the toast below is shown instead. Any other
        // exception propagates.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                R.string.ticket_details_no_browser,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
