/*
 * Abstract database over BaseDatabase that exposes event, session and property DAOs; a concrete
 * subclass must supply each accessor.
 */
package ru.tinkoff.events.kit.storage

import database.BaseDatabase
import app.storage2.EventDao
import app.storage2.PropertyDao
import app.storage2.SessionDao

internal abstract class AnalyticsDatabase : BaseDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun sessionDao(): SessionDao
    abstract fun propertyDao(): PropertyDao
}
