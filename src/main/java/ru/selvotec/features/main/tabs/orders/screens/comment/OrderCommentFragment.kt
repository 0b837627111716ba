/*
 * Shows one order comment full screen, with the bottom navigation hidden. The comment comes in as
 * a navigation argument and is put into the view model. The view model's comment value then fills
 * the text view, and the close button gets a close listener bound to this fragment.
 */
package ru.selvotec.features.main.tabs.orders.screens.comment

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import base.app.features.main.tabs.orders.screens.comment.BaseCommentFragment
import base.app.features.main.tabs.orders.screens.comment.CloseClickListener
import base.app.features.main.tabs.orders.screens.comment.CommentArgs

import kotlinx.android.synthetic.main.fragment_order_comment.*

import ru.selvotec.R

internal class OrderCommentFragment : BaseCommentFragment(R.layout.fragment_order_comment) {

    override val isBottomNavVisible get() = false

    private val commentArgs by navArgs<CommentArgs>()

    /**
     * The viewModels delegate creates the fragment-scoped view model lazily, the first time
     * viewModel is read, so it must not be read before the fragment is attached.
     */
    private val viewModelDelegate = viewModels<OrderCommentViewModel>()
    override val viewModel: OrderCommentViewModel
        get() = viewModelDelegate.value

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val comment = commentArgs.comment
        // The argument is stored in the view model before the observer below is registered, so the
        // text view is filled through the same observed value as any later change.
        viewModel.setValue(viewModel.comment, comment)

        observe(viewModel.comment) { tvComment.text = it }

        btnClose.setOnClickListener(CloseClickListener(this))
    }
}
