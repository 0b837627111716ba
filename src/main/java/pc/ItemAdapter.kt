package pc

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose views come from the generators registered on it: each item is shown by the
 * first generator that knows it, under the view type (a layout id) that the generator gives it.
 */
class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Makes and fills the views of the items that it knows. */
    interface Generator {
        /** The item's view type (a layout id), or 0 for an item that this generator does not show. */
        fun viewTypeOf(item: Any): Int

        fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

        fun bind(holder: RecyclerView.ViewHolder, item: Any)
    }

    private val generators = ArrayList<Generator>()

    /** The items shown, in order. */
    var items: List<Any> = emptyList()
        private set

    fun registerGeneratorItem(factory: Generator) {
        generators += factory
    }

    /** Shows [models]; those that no registered generator knows are left out. */
    fun attachItems(models: Collection<Any>) {
        items = models.filter { model -> generators.any { it.viewTypeOf(model) != 0 } }
        notifyDataSetChanged()
    }

    private fun generatorOf(item: Any) = generators.first { it.viewTypeOf(item) != 0 }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = generatorOf(items[position]).viewTypeOf(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        generators.first { generator -> items.any { generator.viewTypeOf(it) == viewType } }.create(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        generatorOf(items[position]).bind(holder, items[position])
    }
}
