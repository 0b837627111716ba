package modelnode

import adapter.diff.ModelNode
import app.storage2.ModelNodeBuilder

/** Builds the [ModelNode] (role 6) whose watches [block] sets, as the terms screens render their state. */
fun modelNode(block: ModelNodeBuilder.() -> Unit): ModelNode = ModelNodeBuilder(6).apply(block).build()
