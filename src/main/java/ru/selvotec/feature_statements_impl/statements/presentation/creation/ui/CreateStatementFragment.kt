/*
 * Shows the statement-creation form as a list of rows and sends each row edit, tap and the create
 * button to the view model. The view model's output goes through observeViewModel. Each state is
 * kept in lastState and rendered by UiStateBuilder, and each side effect goes to
 * SideEffectHandler. modelWatcher binds fields of the UI state to the adapter's items, the
 * pull-to-refresh spinner and the create button. The adapter is built with the fragment, so it
 * lives longer than any one view. When a row passes null, its callbacks read lastState for
 * fallback values.
 */
package ru.selvotec.feature_statements_impl.statements.presentation.creation.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import extensions.actionDelegate as datePickerAdapterDelegate
import extensions.setOnClick as setClickListener
import commondelegates.autoCompleteAdapterDelegate
import commondelegates.valueLoadingAdapterDelegate
import statements.creation.state.CreateStatementUiState as CreateStatementState
import statements3.CreateStatementViewModel
import creationdelegates.authorAdapterDelegate
import creationdelegates.emptyLabelDelegate
import creationdelegates.fileAdapterDelegate
import creationdelegates.substitutionAdapterDelegate
import dagger.hilt.android.AndroidEntryPoint
import decoration.IndentDecorator
import adapter.DelegationAdapter as DefaultListDelegationAdapter
import di.CreateStatementFactory as ComponentHolder
import diffcallback.ItemDiffCallback
import images.ImageLoader
import javax.inject.Inject
import base.observe as observeViewModel
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentCreateStatementBinding
import adapter.diff.ModelNode
import modelnode.ModelNodeBuilder
import binding.viewBinding as viewBindingDelegate
import app.sideeffects.SideEffectHandler
import ru.selvotec.core.presentation.model.LoadingState
import statements.creation.state.UiStateBuilder
import commondelegates.numberInputAdapterDelegate
import commondelegates.textItemAdapterDelegate
import statements3.CreateStatementState as CreateStatementVmState

@AndroidEntryPoint
internal class CreateStatementFragment : HiltFragmentBase(
    R.layout.fragment_create_statement, 22
) {

    /**
     * The JVM name keeps this private getter from clashing with the getViewModel() override below.
     * The view model is built on first access from the factory, which is given the fragment's
     * arguments.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: CreateStatementViewModel by viewModels { dataFormatter.create(requireArguments()) }
    /**
     * Gives the base class the same view model instance that this fragment reads.
     */
    override fun getViewModel(): CreateStatementViewModel = viewModel

    /**
     * Makes the view model's factory from the arguments. Hilt fills this field before the view
     * model is first read.
     */
    @Inject
    lateinit var dataFormatter: ComponentHolder

    @Inject
    lateinit var imageLoader: ImageLoader

    /** The form's renderers, which UiStateBuilder hands each state's render to. */
    lateinit var modelWatcher: ModelNode

    /** The view model's last state: the rows' taps read the chosen workplace and the held values from it. */
    private var lastState: CreateStatementVmState? = null

    val viewBinding: FragmentCreateStatementBinding by viewBindingDelegate(FragmentCreateStatementBinding::bind)

    /**
     * The creation form hides the bottom navigation.
     */
    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to the fragment's lifecycle, not the view's, so it survives view
        // recreation. A workplace picked on another screen arrives as a bundle that is passed on
        // unread.
        setFragmentResultListener("WORKPLACE_REQUEST_KEY") { _, bundle ->
            viewModel.onWorkplaceResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.toolbar) {
            // The back arrow pops this screen off the navigation back stack.
            setNavigationOnClickListener { findNavController().popBackStack() }
        }

        // A pull asks the view model to reload. Only the modelWatcher binding below stops the
        // spinner, once loadingState is no longer REFRESHING.
        viewBinding.swipeContainer.setOnRefreshListener(viewModel::refresh)

        // Each state is cast to the view model's state type and stored before UiStateBuilder
        // renders it. Row callbacks fired after that see the newest workplace and values. The cast
        // throws if another type arrives. A new SideEffectHandler is made for every effect.
        observeViewModel(
            viewModel,
            viewLifecycleOwner,
            { state -> lastState = state as CreateStatementVmState; UiStateBuilder(this, null).invoke(state, null) },
            { effect -> SideEffectHandler(22, this).invoke(effect, null) }
        )

        // Each add pairs a selector on the UI state with a binder. For example, a state whose
        // loadingState is REFRESHING makes the second selector yield true and the spinner shows;
        // any other loading state yields false.
        modelWatcher = ModelNodeBuilder<CreateStatementState>().apply {
            add({ it.items }) { items -> adapter.items = items }
            add({ it.loadingState == LoadingState.REFRESHING }) { isRefreshing ->
                viewBinding.swipeContainer.isRefreshing = isRefreshing
            }
            add({ it.actionButtonState }) { state ->
                viewBinding.btnCreateStatement.isEnabled = state == ControlState.ENABLED
            }
        }.build()

        with(viewBinding.list) {
            // The qualified name picks the fragment's adapter. Inside with, a plain adapter would
            // mean the RecyclerView's own property.
            adapter = this@CreateStatementFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // The decorator gets the adapter's view-type lookup so it can tell rows apart by their
            // type.
            addItemDecoration(IndentDecorator(this@CreateStatementFragment.adapter::getItemViewType))
            // Detach the fragment-scoped adapter when this view goes away.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    this@with.adapter = null
                }
            })
        }

        with(viewBinding.btnCreateStatement) {
            // Taps go straight to the view model. Whether the button can be tapped depends only on
            // actionButtonState above.
            setClickListener { viewModel.onCreateClick() }
        }
    }

    /**
     * Each delegate draws one kind of row and sends its callbacks to the view model. If an author
     * row passes a null author, lastState's selectedWorkplace is sent. If a value row passes null,
     * the stored value for that field is sent. Both fallbacks are null until the first state
     * arrives. The date picker gets the child fragment manager through a lambda, so it is read
     * when needed rather than while the fragment is being constructed.
     */
    val adapter: DefaultListDelegationAdapter =
        DefaultListDelegationAdapter(
            ItemDiffCallback,
            autoCompleteAdapterDelegate({ field, value -> viewModel.onValueChanged(field, value) }, false),
            authorAdapterDelegate { field, author -> viewModel.onAuthorClick(field, author ?: lastState?.selectedWorkplace) },
            valueLoadingAdapterDelegate { field, value -> viewModel.onValueClick(field, value ?: lastState?.values?.get(field)) },
            textItemAdapterDelegate { field, value -> viewModel.onValueChanged(field, value) },
            numberInputAdapterDelegate { field, value -> viewModel.onValueChanged(field, value) },
            datePickerAdapterDelegate(
                R.drawable.ic_date,
                { childFragmentManager },
                { field, date -> viewModel.onDateSelected(field, date) }
            ),
            substitutionAdapterDelegate { substitution -> viewModel.onRemoveSubstitution(substitution) },
            emptyLabelDelegate(),
            fileAdapterDelegate { file -> viewModel.onRemoveFile(file) }
        )

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 22).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CreateStatementFragment::viewBinding)
    }
}
