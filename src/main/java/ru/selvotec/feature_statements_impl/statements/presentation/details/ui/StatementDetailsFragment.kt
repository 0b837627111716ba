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
import androidx.recyclerview.widget.LinearLayoutManager
import feature.statements.attachments.PickedFileInfo
import app.hilt2.HiltFragmentBase
import common.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.documents.state.StatementAttachmentViewModel
import details.StatementDetailsState
import detailsdelegates.addFileAdapterDelegate
import detailsdelegates.addImageAdapterDelegate
import detailsdelegates.commentAdapterDelegate
import detailsdelegates.descriptionAdapterDelegate
import detailsdelegates.fileAdapterDelegate
import detailsdelegates.headerAdapterDelegate
import detailsdelegates.indicatorAdapterDelegate
import detailsdelegates.openableFileAdapterDelegate
import detailsdelegates.routeAdapterDelegate
import detailsdelegates.stageAdapterDelegate
import detailsdelegates.statementAdapterDelegate
import app.statements.details.StatementDetailsResources
import di.DetailsComponentHolder
import diffcallback.ItemDiffCallback
import java.io.File
import javax.inject.Inject
import app.tickets.ListItemDecoration
import logging.AppLogger
import observing.observeViewModel
import delegationadapter.DefaultListDelegationAdapter
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementDetailsBinding
import adapter.diff.ModelNode
import statediffbuilder.ModelNodeBuilder
import viewbinding.viewBindingDelegate

@AndroidEntryPoint
internal class StatementDetailsFragment : HiltFragmentBase<StatementAttachmentViewModel>(
    R.layout.fragment_statement_details
) {

    override val viewModel: StatementAttachmentViewModel by viewModels { dataProvider.viewModelFactory }

    @Inject
    lateinit var mapper: StatementDetailsResources

    @Inject
    lateinit var dataProvider: DetailsComponentHolder

    val viewBinding: FragmentStatementDetailsBinding by viewBindingDelegate(FragmentStatementDetailsBinding::bind)

    private lateinit var itemsProperty: ModelNode

    /**
     * Registered in a field initializer because activity-result launchers may only be registered
     * before the fragment reaches CREATED.
     */
    @JvmField
    val filePickerLauncher = registerForActivityResult(f.e_2()) { result ->
        viewModel.onFilePicked(result)
    }

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener is on the activity's fragment manager. The one below is on this fragment's
        // parent manager, so the same key can be used for both without either replacing the other.
        requireActivity().supportFragmentManager.setFragmentResultListener("StatementDetails", this) { _, _ ->
            viewModel.refresh()
        }
        setFragmentResultListener("STATEMENT_REJECT_RESULT_KEY") { _, bundle ->
            viewModel.onRejectResult(bundle)
        }
        // Same key as above but a different manager. This one carries a bundle to the view model,
        // while the activity-level one only triggers a refresh.
        setFragmentResultListener("StatementDetails") { _, bundle ->
            viewModel.onStatementResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.toolbar) {
            setNavigationOnClickListener { navigateBack() }
        }

        viewBinding.swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }

        observeViewModel(
            viewModel,
            viewLifecycleOwner,
            { state -> itemsProperty.render(state) },
            { effect -> handleEffect(effect) }
        )

        itemsProperty = ModelNodeBuilder<StatementDetailsState>().apply {
            add({ it.items }) { items -> adapter.items = items }
            add({ it.isRefreshing }) { isRefreshing ->
                viewBinding.swipeContainer.isRefreshing = isRefreshing
            }
            add({ it.isCancelEnabled }) { enabled ->
                viewBinding.btnStatementDetailsCancel.isEnabled = enabled
            }
            add({ it.isOkEnabled }) { enabled ->
                viewBinding.btnStatementDetailsOk.isEnabled = enabled
            }
            add({ it.title }) { title -> viewBinding.toolbar.title = title }
            add({ it.subtitle }) { subtitle -> viewBinding.toolbar.subtitle = subtitle }
        }.build()

        with(viewBinding.list) {
            adapter = this@StatementDetailsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ListItemDecoration(this@StatementDetailsFragment))
        }

        with(viewBinding.btnStatementDetailsCancel) {
            setClickListener { viewModel.onCancelClick() }
        }

        with(viewBinding.btnStatementDetailsOk) {
            setClickListener { viewModel.onOkClick() }
        }
    }

    /**
     * The click lambdas read viewModel only when invoked, so creating the adapter before injection
     * is fine.
     */
    val adapter = DefaultListDelegationAdapter(
        ItemDiffCallback,
        headerAdapterDelegate(),
        statementAdapterDelegate(),
        stageAdapterDelegate(),
        routeAdapterDelegate(),
        indicatorAdapterDelegate(),
        openableFileAdapterDelegate { viewModel.onOpenFilesClick() },
        descriptionAdapterDelegate(),
        fileAdapterDelegate { file -> viewModel.onFileClick(file) },
        commentAdapterDelegate(),
        addImageAdapterDelegate { viewModel.onAddImageClick() },
        addFileAdapterDelegate { viewModel.onAddFileClick() }
    )

    /** Reads the display name, size and MIME type of the file behind [uri]. */
    fun queryFileInfo(uri: Uri): PickedFileInfo? {
        // Returns null when the resolver gives no cursor. use closes the cursor on both normal and
        // exceptional exit.
        return requireActivity().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val fileNameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileSizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()
            val name = cursor.getString(fileNameColumn)
            val size = cursor.getLong(fileSizeColumn)
            AppLogger.d(
                "size: $size" +
                        " name: $name URI: $uri ${uri.hashCode()}"
            )

            // A null DISPLAY_NAME makes name!! throw NullPointerException instead of returning
            // null.
            PickedFileInfo(
                size = size,
                uri = uri,
                name = name!!,
                type = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    requireContext().contentResolver.getType(uri)
                } else {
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
