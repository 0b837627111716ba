/*
 * Tests SearchFragment through a small subclass hosted in a plain FragmentActivity, with
 * BanksViewModel answering queries: "none" fails and any other query yields one result. The first
 * test types into the search field and lets settle run the queued work. It then lays the list out
 * by hand and checks the row, the error view, and the fragment result sent when the row is
 * clicked. The second test feeds DiffCallback to DiffUtil directly and records the update events
 * it dispatches.
 */
package search

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.company.model.DiffCallback
import app.company.model.ChannelViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    class BanksViewModel : SearchViewModel() {
        /**
         * Wraps the picked id in a Bundle under "bank", which the test reads back out of the
         * fragment result.
         */
        override fun findResult(id: String): Parcelable = Bundle().apply { putString("bank", id) }

        override suspend fun request(query: String, onResult: (List<SearchResultItem>) -> Unit, onFailure: () -> Unit) {
            // The single result always has id "b1", and its title embeds the query, so "Volga"
            // gives "Bank of Volga".
            if (query == "none") onFailure() else onResult(listOf(SearchResultItem("b1", "Bank of $query", StringResource.Empty)))
        }
    }

    class BanksSearch : SearchFragment() {
        private val model = BanksViewModel()
        /**
         * query is the key the result is sent under; the listener below is registered under the
         * same string.
         */
        override val query = "BANK_KEY"
        override val searchViewModel: SearchViewModel get() = model
        override fun getViewModel(): ChannelViewModel = model
    }

    /**
     * Advances the main looper by 400 ms five times, with 50 ms real sleeps between, for 2 s of
     * looper time; tasks delayed up to that long after typing, and work finishing on other
     * threads, get run.
     */
    private fun settle() {
        repeat(5) {
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    @Test
    fun aTypedQueryShowsItsResultsAndAPickedOneIsSentBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            // A Material theme is set before setup so the fragment's Material widgets can inflate.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val fragment = BanksSearch()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment is added without a NavHost, so a NavController is attached to its view by
        // hand for any navigation it does.
        androidx.navigation.Navigation.setViewNavController(fragment.requireView(), androidx.navigation.NavController(activity))
        var picked: Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener("BANK_KEY", activity) { _, result -> picked = result }
        val binding = fragment.binding

        binding.etSearchQuery.setText("Volga")
        settle()
        val list: RecyclerView = binding.rvSearchResults
        // The RecyclerView has had no layout pass, so it is measured and laid out at 600x800 to
        // bind its first row; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bank of Volga", row.findViewById<android.widget.TextView>(ru.selvotec.R.id.title)!!.text.toString())
        assertEquals(View.GONE, binding.tvError.visibility)

        row.performClick()
        settle()
        // The result Bundle carries findResult's Parcelable under "resultKey".
        assertEquals("b1", (picked!!.getParcelable<Bundle>("resultKey"))!!.getString("bank"))

        // A failed search shows the error.
        binding.etSearchQuery.setText("none")
        settle()
        assertEquals(View.VISIBLE, binding.tvError.visibility)
        // The next search that succeeds hides it again.
        binding.etSearchQuery.setText("Kama")
        settle()
        assertEquals(View.GONE, binding.tvError.visibility)
    }

    @Test
    fun resultsAreDiffedByIdAndRedrawnWhenTheirTextChanges() {
        val before = listOf(SearchResultItem("1", "Alfa", StringResource.Empty), SearchResultItem("2", "Beta", StringResource.Empty))
        val after = listOf(SearchResultItem("2", "Beta bank", StringResource.Empty), SearchResultItem("3", "Gamma", StringResource.Empty))
        val events = ArrayList<String>()
        // Before is [1 Alfa, 2 Beta] and after is [2 Beta bank, 3 Gamma]: id 2 stays with new
        // text, id 1 leaves and id 3 arrives.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = before.size
            override fun getNewListSize() = after.size
            override fun areItemsTheSame(old: Int, new: Int) = DiffCallback.INSTANCE.areItemsTheSame(before[old], after[new])
            override fun areContentsTheSame(old: Int, new: Int) = DiffCallback.INSTANCE.areContentsTheSame(before[old], after[new])
        })
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { events.add("insert $position") }
            override fun onRemoved(position: Int, count: Int) { events.add("remove $position") }
            override fun onMoved(fromPosition: Int, toPosition: Int) { events.add("move $fromPosition") }
            override fun onChanged(position: Int, count: Int, payload: Any?) { events.add("change $position") }
        })
        // Updates are dispatched from the end of the list backwards: Gamma is inserted at 2 after
        // old Beta, Beta's change is reported at its old index 1, and Alfa is removed at 0.
        assertEquals(listOf("insert 2", "change 1", "remove 0"), events)
    }
}
