// Short name of kotlinx.coroutines.Job, as the compiled suspend lambdas name a launched job.
package app.coroutines2

typealias f1_2 = kotlinx.coroutines.Job
