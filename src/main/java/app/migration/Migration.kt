package app.migration

/** One step of moving stored data to the current format, run at the start when it is due. */
interface Migration {
    fun shouldMigrate(): Boolean

    fun migrate()
}
