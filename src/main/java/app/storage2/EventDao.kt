package app.storage2

import android.content.Context

/**
 * One class in several roles, as its callers use it:
 * - the analytics send modes, one per analytics system and event size;
 * - the camera provider's lock and its map of bound cameras;
 * - the analytics database's event access: the database and its clearing statement;
 * - the statements and referral repository: the context, the API, the mapper and the uploader.
 */
open class EventDao() {

    @JvmField var statistOne: Any? = null
    @JvmField var statistTwoOrMore: Any? = null
    @JvmField var nonStatistOne: Any? = null
    @JvmField var nonStatistTwoOrMore: Any? = null
    @JvmField var defaultMode: Any? = null

    @JvmField val lock: Any = Any()
    @JvmField val cameraMap: MutableMap<Any?, Any?> = HashMap()

    @JvmField var database: Any? = null
    @JvmField var clearStatement: Any? = null

    @JvmField var context: Context? = null
    @JvmField var statementApi: Any? = null
    @JvmField var mapper: Any? = null
    @JvmField var uploader: Any? = null
    @JvmField var scheduler: Any? = null
    @JvmField var retainer: Any? = null

    constructor(context: Context, api: Any?, mapper: Any?, scheduler: Any?, retainer: Any?) : this() {
        this.context = context
        this.statementApi = api
        this.mapper = mapper
        this.scheduler = scheduler
        this.retainer = retainer
    }

    constructor(database: Any?) : this() {
        this.database = database
    }
}
