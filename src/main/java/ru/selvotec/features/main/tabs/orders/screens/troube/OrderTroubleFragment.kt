/*
 * Shows the trouble report screen for one order. Its ViewModel is scoped to this fragment's own
 * store, and its arguments are read lazily from the fragment's bundle. In onViewCreated the
 * ViewModel is given the order id and the starting trouble text. Then the send button and
 * recipient radio group are wired up, and the fragment subscribes to the text state and to the
 * submit, error and close events.
 */
package ru.selvotec.features.main.tabs.orders.screens.troube

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton
import unnamed.IndexedOrderObserver

class OrderTroubleFragment : BaseOrderFragment(
    R.layout.fragment_order_trouble
) {

    companion object {
        const val DEFAULT_TROUBLE_CODE = 0
    }

    /**
     * The store comes from this fragment, so the ViewModel lasts as long as the fragment does, not
     * the activity. No factory is passed, so the default one is used.
     */
    override val viewModel: OrderTroubleViewModel by createViewModelLazy(
        OrderTroubleViewModel::class,
        OrderViewModelStoreProvider(OrderFragmentProvider(this))
    )

    /**
     * The bundle is first read when args is accessed, so missing arguments throw at that point,
     * not at construction.
     */
    private val args: OrderTroubleArgs by NavArgsLazy(OrderTroubleArgs::class, OrderArgumentsProvider(this))

    override fun allowsBack(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads args for the first time. Both values are pushed into the ViewModel before the
        // observers below are attached.
        viewModel.orderId = args.orderId
        viewModel.setValue(viewModel.troubleText, args.troubleText)

        requireView().findViewById<MaterialProgressButton>(R.id.btnSend).setOnClickListener(
            SendClickListener(view,this)
        )

        requireView().findViewById<RadioGroup>(R.id.radioGroupRecipient).setOnCheckedChangeListener(
            RecipientChangeListener(this)
        )

        observe(viewModel.troubleText, OrderStateObserver(this))
        // Submit and close events share one observer class and are told apart only by index, 0 for
        // submit and 1 for close.
        observeEvents(viewModel.submitEvents, IndexedOrderObserver(0,this))
        observeEvents(viewModel.errorEvents, OrderErrorObserver(this))

        observeEvents(viewModel.closeEvents, IndexedOrderObserver(1,this))
    }
}
