package app.balances.data

import app.cache.MemoryCache
import balances.BalanceApi
import clock.ClockAdapter
import ru.selvotec.feature_balances_api.data.model.BalanceResp

/**
 * The balances' source: loads them through [api] and keeps each balance in memory with the time it
 * was loaded. The sync jobs mark the list as not loaded (the next read asks the server again),
 * clear it, or drop the balances loaded longer ago than a given age.
 */
class BalancesHelper(
    private val api: BalanceApi,
    private val clock: ClockAdapter,
) : MemoryCache {

    private class Entry(val balance: BalanceResp, val loadedAt: Long)

    private val entries = LinkedHashMap<Long, Entry>()
    private var loaded = false

    suspend fun getBalances(): List<BalanceResp> {
        synchronized(entries) {
            if (loaded) return entries.values.map { it.balance }
        }
        val items = api.getBalances().items
        val now = clock.currentTimeMillis()
        synchronized(entries) {
            entries.clear()
            items.forEach { entries[it.id] = Entry(it, now) }
            loaded = true
        }
        return items
    }

    suspend fun getBalance(id: Long): BalanceResp {
        synchronized(entries) { entries[id]?.let { return it.balance } }
        val balance = api.getBalance(id).item
        synchronized(entries) { entries[id] = Entry(balance, clock.currentTimeMillis()) }
        return balance
    }

    fun markAsNonLoaded() {
        synchronized(entries) { loaded = false }
    }

    fun clear() {
        synchronized(entries) {
            entries.clear()
            loaded = false
        }
    }

    fun clearOutdatedBalanceItems(timeMillis: Long) {
        val oldest = clock.currentTimeMillis() - timeMillis
        synchronized(entries) {
            if (entries.values.removeAll { it.loadedAt < oldest }) loaded = false
        }
    }
}
