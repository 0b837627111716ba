package tasks.api

/**
 * The Retrofit interface of the task repository, as the wiring creates it. No reader calls a
 * server call on it yet, so it declares none.
 */
interface TasksApi
