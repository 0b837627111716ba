/*
 * Shows the wallet list for refuelling. It wires the back and close buttons, gives the wallet
 * RecyclerView a linear layout, and passes the view model's wallets to a renderer bound to this
 * fragment.
 */
package ru.selvotec.features.gasstation.walletselect.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.gasstation.walletselect.presentation.BaseRefuelWalletFragment
import app.core.ui.gasstation.walletselect.presentation.WalletBackClickListener
import app.core.ui.gasstation.walletselect.presentation.WalletCloseClickListener
import app.core.ui.gasstation.walletselect.presentation.WalletsRenderer
import ru.selvotec.R

class RefuelWalletFragment :
    BaseRefuelWalletFragment<RefuelWalletViewModel>(
        layoutRes = R.layout.fragment_refuel_select_wallet,
    ) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override val viewModel: RefuelWalletViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners get this fragment, not the button or view. What each button does is
        // decided inside its listener.
        view.findViewById<AppCompatImageButton>(R.id.ibClose).setOnClickListener(WalletCloseClickListener(this))
        view.findViewById<AppCompatImageButton>(R.id.ibBack).setOnClickListener(WalletBackClickListener(this))

        val rvWallet = view.findViewById<RecyclerView>(R.id.rvWallet)
        // A RecyclerView lays out no items without a layout manager, so this is set before the
        // wallets binding is registered.
        rvWallet.layoutManager = LinearLayoutManager(requireContext())

        with(viewModel) {
            receive(wallets, WalletsRenderer(this@RefuelWalletFragment))
        }
    }
}
