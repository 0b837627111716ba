/*
 * Shows one statement, with its title, status, reject reason, fields and attachments, as
 * single-line text rows. The user can refresh, cancel, confirm, open the attached files or add
 * files. The statement comes from the arguments and goes to the injected factory that builds the
 * view model. Each state first sets the toolbar through itemsProperty and then goes to
 * StatementDetailsStateBuilder, whose model reaches modelWatcher to bind the list, the refresh
 * spinner and two buttons. Files returned by the system picker are turned into PickedFileInfo
 * through the content resolver before the view model gets them.
 */
package ru.selvotec.feature_statements_impl.statements.presentation.details.ui

import kotlin.reflect.KProperty
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import feature.statements.attachments.PickedFileInfo
import feature.statements.attachments.StatementAttachmentsButtonItem
import feature.statements.attachments.StatementAttachmentsCountItem
import feature.statements.attachments.StatementAttachmentsDividerItem
import feature.statements.attachments.StatementAttachmentsFileItem
import feature.statements.attachments.StatementAttachmentsHeaderItem
import feature.statements.attachments.StatementAttachmentsLoadingItem
import feature.statements.attachments.StatementRowItem
import feature.statements.attachments.StatementRejectReasonItem
import feature.statements.attachments.StatementStatusItem
import feature.statements.attachments.StatementTitleItem
import app.company.model.LazyProvider
import app.hilt2.HiltFragmentBase
import app.sideeffects.SideEffectHandler
import click.setSafeOnClickListener as setClickListener
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DefaultListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import dagger.hilt.android.AndroidEntryPoint
import app.documents.state.StatementAttachmentViewModel
import app.documents.state.StatementDetailsState
import app.documents.state.subtitle
import app.documents.state.title
import app.statements.details.StatementDetailsResources
import app.statements.details.StatementDetailsStateBuilder
import app.statements.details.StatementDetailsUiState
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState
import button.ProgressButton
import di.StatementDetailsFactory as DetailsComponentHolder
import diffcallback.ItemDiffCallback
import java.io.File
import javax.inject.Inject
import logging.AppLogger
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementDetailsBinding
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import adapter.diff.ModelNode
import app.storage2.ModelNodeBuilder
import viewbinding.viewBindingLazy as viewBindingDelegate
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

@AndroidEntryPoint
internal class StatementDetailsFragment : HiltFragmentBase(
    R.layout.fragment_statement_details, 23
) {

    /** The factory builds the view model for the statement that the opening screen hands over. */
    @get:JvmName("viewModelLazy")
    private val viewModel: StatementAttachmentViewModel by viewModels {
        // requireArguments throws if there are no arguments, and !! throws if the bundle has no
        // StatementModel under "statement".
        LazyProvider { dataProvider.create(requireArguments().getParcelable<StatementModel>("statement")!!) }
    }
    /**
     * Gives the base class the same view model. The private getter above is renamed viewModelLazy
     * so it doesn't clash with this method.
     */
    override fun getViewModel(): StatementAttachmentViewModel = viewModel

    @Inject
    lateinit var mapper: StatementDetailsResources

    /**
     * Makes the view model from the statement. Hilt fills this field before the view model is
     * first read.
     */
    @Inject
    lateinit var dataProvider: DetailsComponentHolder

    val viewBinding: FragmentStatementDetailsBinding by viewBindingDelegate(FragmentStatementDetailsBinding::bind)

    /**
     * Binds the toolbar straight from the view model's state, while modelWatcher reads the built
     * UI state.
     */
    private lateinit var itemsProperty: ModelNode

    /** Takes the screen's model that StatementDetailsStateBuilder makes of each state. */
    lateinit var modelWatcher: ModelNode

    @JvmField
    val filePickerLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        // One file in data, several in clipData.
        val data = result.data
        // clipData wins when present. For example, three picked files give three uris from the
        // clip, one file gives a list of data.data, and a cancelled pick with null data gives an
        // empty list, which is still passed on.
        val uris = data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } } ?: listOfNotNull(data?.data)
        // mapNotNull drops uris that can't be read or have no name, so the view model may get
        // fewer files than were picked, or none.
        viewModel.onFilePicked(uris.mapNotNull(::queryFileInfo), requireContext().contentResolver)
    }

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listens on the activity's fragment manager but stops with this fragment's
        // lifecycle. A "StatementDetails" result set on that manager makes the statement reload.
        requireActivity().supportFragmentManager.setFragmentResultListener("StatementDetails", this) { _, _ ->
            viewModel.refresh()
        }
        // The reject screen's bundle goes to the view model unread.
        setFragmentResultListener("STATEMENT_REJECT_RESULT_KEY") { _, bundle ->
            viewModel.onRejectResult(bundle)
        }
        // The same key on this fragment's parent fragment manager is a separate channel. Results
        // set there go to onStatementResult instead of a reload.
        setFragmentResultListener("StatementDetails") { _, bundle ->
            viewModel.onStatementResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.toolbar) {
            setNavigationOnClickListener { findNavController().popBackStack() }
        }

        viewBinding.swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }

        modelWatcher = ModelNodeBuilder(6).apply {
            watch(StatementDetailsUiState::items) { items -> adapter.items = items }
            // Only REFRESHING shows the spinner. Any other loading state clears it.
            watch(StatementDetailsUiState::loadingState) { state ->
                viewBinding.swipeContainer.isRefreshing = state == LoadingState.REFRESHING
            }
            // When canRefresh is false, the pull gesture is switched off entirely.
            watch(StatementDetailsUiState::canRefresh) { canRefresh -> viewBinding.swipeContainer.isEnabled = canRefresh }
            watch(StatementDetailsUiState::cancelButtonState) { state -> bindButton(viewBinding.btnStatementDetailsCancel, state) }
            watch(StatementDetailsUiState::okButtonState) { state -> bindButton(viewBinding.btnStatementDetailsOk, state) }
        }.build()
        itemsProperty = ModelNodeBuilder(6).apply {
            // title and subtitle are extension properties read from the view model's state.
            watch(StatementDetailsState::title) { title -> viewBinding.toolbar.title = title }
            watch(StatementDetailsState::subtitle) { subtitle -> viewBinding.toolbar.subtitle = subtitle }
        }.build()

        // One builder is made per view and reused for every state, while a new SideEffectHandler
        // is built for each effect.
        val stateBuilder = StatementDetailsStateBuilder(this, null)
        // For each state, the toolbar bindings run before the state builder, which also gets the
        // completion passed in. The effect lambda ignores its second argument.
        b_2.n(viewModel, viewLifecycleOwner, { state, completion -> itemsProperty.invoke(state); stateBuilder.invoke(state, completion) }, { effect, _ -> SideEffectHandler(23, this).invoke(effect, null) }, 2)

        with(viewBinding.list) {
            // The qualified name picks the fragment's adapter, not the RecyclerView's own
            // property.
            adapter = this@StatementDetailsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // Detach the fragment-scoped adapter when this view goes away.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    this@with.adapter = null
                }
            })
        }

        with(viewBinding.btnStatementDetailsCancel) {
            // The cancel and OK taps only tell the view model. Whether they are shown or enabled
            // comes from bindButton.
            setClickListener { viewModel.onCancelClick() }
        }

        with(viewBinding.btnStatementDetailsOk) {
            setClickListener { viewModel.onOkClick() }
        }
    }

    /**
     * Every row kind is drawn as one TextView, and only the count and add-file rows react to taps.
     * A status of UNKNOWN gives an empty row instead of a string lookup. A row item puts its title
     * and subtitle on two lines. The divider is a row with no text.
     */
    val adapter = DefaultListDelegationAdapter<Any>(
        ItemDiffCallback,
        textRow<StatementTitleItem> { it.name },
        textRow<StatementStatusItem> { if (it.status == StatementStatusModel.UNKNOWN) "" else getString(it.status.titleRes) },
        textRow<StatementRejectReasonItem> { it.title },
        textRow<StatementAttachmentsLoadingItem> { getString(R.string.statement_details_loading) },
        textRow<StatementRowItem> { "${it.title}\n${it.subtitle}" },
        textRow<StatementAttachmentsHeaderItem> { it.description },
        textRow<StatementAttachmentsFileItem> { "${it.fileName} ${it.fileSize}" },
        textRow<StatementAttachmentsDividerItem> { "" },
        textRow<StatementAttachmentsCountItem>({ viewModel.onOpenFilesClick() }) { getString(R.string.statement_details_attachments_count, it.count) },
        textRow<StatementAttachmentsButtonItem>({ viewModel.onAddFileClick() }) { getString(R.string.statement_details_add_file) }
    )

    /** The button as the model's state has it: shown unless HIDDEN, on unless DISABLED, its progress while LOADING. */
    private fun bindButton(button: ProgressButton, state: ControlState) {
        button.isEnabled = state != ControlState.DISABLED
        // LOADING leaves the button enabled and visible, so it stays tappable while its progress
        // shows.
        button.setLoading(state == ControlState.LOADING)
        button.visibility = if (state == ControlState.HIDDEN) View.GONE else View.VISIBLE
    }

    /** A row of one line of text, [onClick] run on a tap when given. */
    private inline fun <reified T : Any> textRow(noinline onClick: (() -> Unit)? = null, crossinline text: (T) -> String) =
        adapterDelegate<T, Any>(android.R.layout.simple_list_item_1) {
            // The listener is set once when the view holder is made, so it runs the same lambda
            // for whatever item that holder later shows. Rows built without onClick get no
            // listener.
            onClick?.let { click -> itemView.setOnClickListener { click() } }
            // The cast holds because the root view of simple_list_item_1 is a TextView.
            bind { (itemView as TextView).text = text(item) }
        }

    /** Reads the display name, size and MIME type of the file behind [uri]. */
    fun queryFileInfo(uri: Uri): PickedFileInfo? {
        // query may return null, which gives null here. use closes the cursor on every path,
        // including the early returns below.
        return requireActivity().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val fileNameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileSizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
            // An empty cursor gives null instead of a file with no data.
            if (!cursor.moveToFirst()) return@use null
            val name = cursor.getString(fileNameColumn)
            val size = cursor.getLong(fileSizeColumn)
            AppLogger.d(
                "size: $size" +
                        " name: $name URI: $uri ${uri.hashCode()}"
            )

            // A null DISPLAY_NAME returns null.
            PickedFileInfo(
                size,
                uri,
                name ?: return@use null,
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    // For content uris, the resolver reports the MIME type. Other uris, such as
                    // file uris, get it from the path's extension.
                    requireContext().contentResolver.getType(uri)
                } else {
                    // The path is turned back into a file uri so its extension can be read. For
                    // example, /x/report.pdf gives pdf and then application/pdf. A null path or an
                    // unknown extension leaves the type null.
                    uri.path?.let {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(
                                Uri.fromFile(File(it)).toString()
                            )
                        )
                    }
                }
            )
        }
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 23).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementDetailsFragment::viewBinding)
    }
}
