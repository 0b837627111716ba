/*
 * Checks that a SessionDao watching one property and a ModelNodeBuilder node watching two
 * properties each render on their first model. After that, each renders only when one of its own
 * values changes.
 */
package app.storage2

import org.junit.Assert.assertEquals
import org.junit.Test

class ModelNodeBuilderTest {
    data class State(val items: List<String>, val loading: Boolean, val title: String)

    @Test
    fun eachRendererRunsFirstAndThenOnlyWhenItsValuesChange() {
        val shown = mutableListOf<String>()
        val watcher = SessionDao(6)
            .register(State::items, { items: List<String> -> shown += "items $items" })
            .build()
        val builder = ModelNodeBuilder(6)
        builder.putForKeys<State>(ModelNodeBuilder.of(State::loading, State::title)) { shown += "header $loading $title" }
        val header = builder.build()

        for (state in listOf(State(listOf("a"), true, "T"), State(listOf("a"), false, "T"), State(listOf("b"), false, "T"))) {
            watcher.setModel(state)
            header.setModel(state)
        }
        /**
         * The first state renders both. The second changes only loading, so only the header
         * renders. The third changes only items, so only the item renderer runs.
         */
        assertEquals(listOf("items [a]", "header true T", "header false T", "items [b]"), shown)
    }
}
