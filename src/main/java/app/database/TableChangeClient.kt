package app.database

/** Receives table changes from other instances of the database for [registry]. */
class TableChangeClient(val registry: ObserverRegistry)
