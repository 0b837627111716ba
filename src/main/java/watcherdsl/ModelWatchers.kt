package watcherdsl

import app.storage2.ModelNodeBuilder
import modelwatcher.ModelWatcher

/** The [ModelWatcher] of the values that [block] watches (role 6 of [ModelNodeBuilder]). */
fun <S : Any> modelWatcher(block: ModelNodeBuilder.() -> Unit): ModelWatcher<S> =
    ModelWatcher(ModelNodeBuilder(6).apply(block).build())
