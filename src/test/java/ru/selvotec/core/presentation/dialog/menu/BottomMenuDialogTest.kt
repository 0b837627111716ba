/*
 * Opens BottomMenuDialog with its title and menu passed as arguments under the keys "title" and
 * "menu", and checks the shown title and the list's row count. A second test checks how
 * DocumentDiffCallback compares menu items by identity and by content.
 */
package ru.selvotec.core.presentation.dialog.menu

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.company.model.DocumentDiffCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selvotec.R
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource

@RunWith(RobolectricTestRunner::class)
class BottomMenuDialogTest {
    /**
     * The two selectable items differ only in their key and their literal title.
     */
    private val setDefault = BottomMenuSelectableItem("SET_DEFAULT", StringResource.StringRes("Make default"), 0)
    private val delete = BottomMenuSelectableItem("DELETE", StringResource.StringRes("Delete"), 0)

    @Test
    fun showsTheTitleAndOneRowPerItemOfTheMenuItIsOpenedWith() {
        // The AppCompat theme is set on the activity before setup runs its creation, so the dialog
        // is inflated under that theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(R.style.Theme_AppCompat_Light)
        }.setup().get()
        val dialog = BottomMenuDialog().apply {
            arguments = bundleOf(
                "title" to StringResource.StringRes("Requisite"),
                "menu" to arrayOf<BottomMenuItem>(setDefault, BottomMenuDividerItem, delete),
            )
        }
        // show only schedules the transaction. Pending transactions are then executed and the main
        // looper idled, so the dialog's view exists before requireView reads it.
        dialog.show(activity.supportFragmentManager, "menu")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("Requisite", view.findViewById<TextView>(R.id.tv_bottom_menu_title)!!.text.toString())
        // Three rows for three items: the divider counts as a row like the two selectable items.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.rv_bottom_menu)!!.adapter!!.itemCount)
    }

    @Test
    fun rowsAreTheSameItemByIdAndHaveTheSameContentOnlyWhenEqual() {
        // renamed keeps the key but changes the title, so it is the same item with different
        // contents. An item with a different key counts as a different item.
        val renamed = setDefault.copy(title = StringResource.StringRes("Default"))
        assertTrue(DocumentDiffCallback.areItemsTheSame(setDefault, renamed))
        assertFalse(DocumentDiffCallback.areContentsTheSame(setDefault, renamed))
        assertFalse(DocumentDiffCallback.areItemsTheSame(setDefault, delete))
    }
}
