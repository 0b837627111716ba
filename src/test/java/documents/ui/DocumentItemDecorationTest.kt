/*
 * Checks the top spacing DocumentItemDecoration gives a form's rows: 16 dp above the first row, 32
 * dp above a group header and 12 dp above a field. A laid-out RecyclerView supplies the children,
 * and the decoration looks up each item by adapter position in the same list.
 */
package documents.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.payment3.CoroutineFlowUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core_utils.StringResource
import ui.items.TextGroupItem
import ui.items.TextInputItem

@RunWith(RobolectricTestRunner::class)
class DocumentItemDecorationTest {

    @Test
    fun aFormGetsSixteenDpAtTheTopThirtyTwoBeforeEachGroupAndTwelveBeforeEachField() {
        val items = listOf(
            TextInputItem("company", "Acme", StringResource.Empty, false),
            TextGroupItem(StringResource.Empty),
            TextInputItem("email", "", StringResource.Empty, true),
        )
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // Layout attaches the three children so getChildAt returns views. The decoration is never
        // added to the list and is called directly instead.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        // getOrNull gives null for positions past the list instead of throwing.
        val decoration = DocumentItemDecoration(1) { position: Int -> items.getOrNull(position) }

        val tops = (0 until list.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(index), list, RecyclerView.State()) }.top
        }
        // The expected values go through dpToPx, so they compare with the decoration's pixel
        // values at the test density.
        assertEquals(listOf(16, 32, 12).map(CoroutineFlowUtils::dpToPx), tops)
    }
}
