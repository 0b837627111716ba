/*
 * Bottom sheet listing the menu items passed in its arguments under an optional title. onCreate
 * reads the title and the item array and closes the sheet at once if the array is empty.
 * onViewCreated attaches a delegation adapter to the list, which draws selectable rows and divider
 * rows and diffs them with DocumentDiffCallback. Taps are handed to StateReducer together with
 * this dialog.
 */
package ru.selvotec.core.presentation.dialog.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.R
import ru.selvotec.core.databinding.FragmentBottomMenuBinding
import ru.selvotec.core.databinding.ItemBottomMenuBinding
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.resolve
import app.company.model.DocumentDiffCallback
import app.context3.ItemMatcher
import reducers.StateReducer

class BottomMenuDialog: BottomSheetDialogFragment() {
    /**
     * Built once per dialog instance; the list differ diffs off the main thread, so assigned items
     * appear after diffing.
     */
    private val adapter = AsyncListDifferDelegationAdapter<ItemMatcher>(
        DocumentDiffCallback,
        adapterDelegateViewBinding<BottomMenuSelectableItem, ItemMatcher, ItemBottomMenuBinding>(
            { layoutInflater, parent -> ItemBottomMenuBinding.inflate(layoutInflater, parent, false) }
        ) {
            // A tapped item goes back to the opener under its request key, then the sheet closes.
            itemView.setOnClickListener { StateReducer(7, this@BottomMenuDialog).invoke(item) }
            // The row shows the item's title, and its icon when it has one.
            bind {
                binding.tvBottomMenuTitle.text = resolve(context, item.title)
                // An icon of 0 means none. Visibility is set on every bind, so a recycled row does
                // not keep the previous item's icon.
                binding.ivBottomMenuIcon.isVisible = item.icon != 0
                if (item.icon != 0) binding.ivBottomMenuIcon.setImageResource(item.icon)
            }
        },
        adapterDelegate<BottomMenuDividerItem, ItemMatcher>(R.layout.item_divider) {}
    )
    /**
     * Binds to the fragment's view, so it is usable only between onViewCreated and onDestroyView.
     */
    private val viewBinding by viewBinding(FragmentBottomMenuBinding::bind)

    private var title: StringResource? = null
    private var items: List<BottomMenuItem> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)

        requireArguments().run {
            title = getParcelable("title")
            // The arguments must carry the "menu" array; a missing title leaves the title null.
            items = (getParcelableArray("menu") as Array<BottomMenuItem>).toList()
        }

        if (items.isEmpty())
            // An empty menu closes the sheet before it is shown.
            findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_bottom_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.rvBottomMenu.run {
            adapter = this@BottomMenuDialog.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Set after the adapter is attached, so the first diff fills the visible list.
        adapter.items = items

        // A null title, or one that resolves to empty text, hides the title view.
        val textTitle = title?.let { resolve(requireContext(), it) }.orEmpty()
        viewBinding.tvBottomMenuTitle.run {
            isVisible = textTitle.isNotEmpty()
            text = textTitle
        }
    }
}
