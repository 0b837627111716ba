package schedulegrid

import adapter.DelegateAdapter
import app.ui.delegates2.AdapterBindingScope
import orders.schedule.item.ProfessionsItem

/**
 * The bind of a row that shows a list of its own in [adapter], picked by [kind]: 1 shows the chips
 * of the row's ProfessionsItem.
 */
class AttachListener(
    private val adapter: DelegateAdapter,
    private val scope: AdapterBindingScope,
    private val kind: Int,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        when (kind) {
            1 -> @Suppress("UNCHECKED_CAST") adapter.submitList((scope.item as ProfessionsItem).items as List<Any>)
            else -> throw IllegalArgumentException("No list of kind $kind")
        }
    }
}
