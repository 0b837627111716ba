package app.data.cache

/** A role of a repository that the gateway takes on; it declares no members of its own. */
interface CachedRepository
