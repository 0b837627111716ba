package routing

/**
 * The documents screens' router under the name the screens give it: the Hilt base injects an
 * app.mapping.PushSdkAdapter (its role 0) into their documentsRouter field.
 */
typealias DocumentsRouter = app.mapping.PushSdkAdapter
