/*
 * Lays out small RecyclerViews under Robolectric and reads the offsets each item decoration gives
 * every child: typed per-row spacing, dividers under rows a predicate picks, and a grid gap shared
 * across seven columns. list() builds a list of fixed-size views with one decoration, then
 * measures and lays it out so the children exist. offsets() reads the layout manager's decoration
 * insets for one position.
 */
package decoration

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction
import layout.NoSpacing
import layout.Orientation
import layout.Sides
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemDecorationsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every view is 10×10 px and binds nothing, so only the decoration decides the insets.
     */
    private fun list(count: Int, layoutManager: RecyclerView.LayoutManager, decoration: RecyclerView.ItemDecoration): RecyclerView {
        val recycler = RecyclerView(context)
        recycler.layoutManager = layoutManager
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(10, 10) },
            ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = count
        }
        recycler.addItemDecoration(decoration)
        // Measuring and laying out at 700×2000 px attaches every row and all 14 grid cells, so
        // findViewByPosition finds each position the tests ask for.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 700, 2000)
        return recycler
    }

    /** left, top, right, bottom offsets of the row at [position]. */
    private fun RecyclerView.offsets(position: Int): List<Int> {
        // The !! fails the test if the position was not laid out.
        val child = layoutManager!!.findViewByPosition(position)!!
        val manager = layoutManager!!
        return listOf(manager.getLeftDecorationWidth(child), manager.getTopDecorationHeight(child), manager.getRightDecorationWidth(child), manager.getBottomDecorationHeight(child))
    }

    @Test
    fun typedOffsetsComeFromTheSpacingOfEachRow() {
        val spacing = listOf(Sides(1, 2, 3, 4), Orientation(8, 5), NoSpacing.INSTANCE)
        // Row 0 gets explicit sides. Row 1's Orientation(8, 5) comes out as 8 on the left and
        // right and 5 on the top and bottom. Row 2 gets no spacing.
        val sided = list(3, LinearLayoutManager(context), TypedItemOffsetDecoration(2, UnaryFunction { spacing[it as Int] }))
        assertEquals(listOf(1, 2, 3, 4), sided.offsets(0))
        assertEquals(listOf(8, 5, 8, 5), sided.offsets(1))
        assertEquals(listOf(0, 0, 0, 0), sided.offsets(2))

        // Types 0 and 1 set only the bottom offset.
        val bottoms = list(2, LinearLayoutManager(context), TypedItemOffsetDecoration(0, UnaryFunction { (it as Int) * 10 + 6 }))
        // Position 1 maps to 1 × 10 + 6 = 16, which lands on the bottom only.
        assertEquals(listOf(0, 0, 0, 16), bottoms.offsets(1))
    }

    @Test
    fun dividersGoUnderTheRowsThePredicateChooses() {
        val items = listOf("a", "b", "c")
        // The drawable reports an intrinsic height of 3, which becomes the bottom inset of each
        // chosen row. The predicate rejects "b", so row 1 gets none.
        val decoration = ConditionalDividerDecoration(
            object : ColorDrawable(0) { override fun getIntrinsicHeight() = 3 },
            NullaryFunction { items },
            BinaryFunction { list, position -> (list as List<*>)[position as Int] != "b" },
        )
        val recycler = list(3, LinearLayoutManager(context), decoration)
        assertEquals(listOf(0, 0, 0, 3), recycler.offsets(0))
        assertEquals(listOf(0, 0, 0, 0), recycler.offsets(1))
        assertEquals(listOf(0, 0, 0, 3), recycler.offsets(2))
    }

    @Test
    fun calendarCellsShareTheGapAcrossSevenColumns() {
        // Fourteen cells fill two rows of seven columns with a gap of 14.
        val recycler = list(14, GridLayoutManager(context, 7), GridSpacingItemDecoration(14))
        // Columns split the gap: the first keeps no left offset, the last no right one.
        assertEquals(listOf(0, 0, 12, 0), recycler.offsets(0))
        assertEquals(listOf(12, 0, 0, 0), recycler.offsets(6))
        // Rows after the first week are spaced from the one above.
        assertEquals(listOf(0, 14, 12, 0), recycler.offsets(7))
    }
}
