package app.workers

/** A thread that runs the task it is given, once started. */
class WorkerThread : Thread() {
    var task: Runnable? = null

    override fun run() {
        task?.run()
    }
}
