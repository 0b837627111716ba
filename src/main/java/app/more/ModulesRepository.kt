package app.more

/**
 * The "more" page's modules as a repository; [MoreModulesRepository] loads them from the server.
 */
interface ModulesRepository
