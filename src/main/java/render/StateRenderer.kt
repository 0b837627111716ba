// Other name of the state renderer that a screen's builder (role 6) makes, as the screens keep it.
package render

typealias StateRenderer = adapter.diff.ModelNode
