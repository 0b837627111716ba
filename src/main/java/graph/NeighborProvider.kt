package graph

/**
 * The neighbours of a node in a graph walk; here, the supertypes that a class's walk goes on to.
 */
interface NeighborProvider {
    fun collectSuperclassDescriptors(popUpTo: Any?): Iterable<*>
}
