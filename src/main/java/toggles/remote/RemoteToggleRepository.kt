/*
 * Supplies feature toggle states by combining a remote fetch with locally stored overrides and
 * catalog defaults. refreshRules records the session and, when every ToggleStore is stale,
 * launches a background fetch whose Deferred is kept in job. If that fetch returns a list, it is
 * saved to each store. loadToggles awaits job or fetches directly, then lets LocalToggleStore
 * entries replace remote ones by key. The map, getToggle and isEnabled build on that merged list.
 */
package toggles.remote

import android.util.Log
import app.navigation.screen.SdkEnvironment
import app.toggle.cache.ToggleStore
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import ru.tinkoff.acquiring.sdk.toggles.Source
import toggles.definition.ToggleDefinition
import toggles.definition.ToggleStateCatalog
import toggles.local.LocalToggleStore
import java.io.StringReader
import java.util.Date

class RemoteToggleRepository internal constructor(
    private val api: ToggleApiConfig,
    private val rules: List<ToggleStore>,
    private val localStore: LocalToggleStore?
) : ToggleSource {
    
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Store age limit in seconds; needsRefresh multiplies it by 1000, giving 3,600,000 ms.
     */
    private val cacheTtlSeconds = 3600
    
    /**
     * Latest refresh started by refreshRules, which loadToggles joins instead of sending its own
     * request.
     */
    private var job: Deferred<List<ToggleState>?>? = null
    override var sessionInfo: SessionInfo? = null
    
    suspend fun loadToggleMap(): Map<ToggleDefinition, ToggleState> {
        val toggles = loadToggles()
        // Keys come from ToggleStateCatalog, so loaded entries with unknown keys are dropped and
        // missing ones get the definition default.
        return ToggleStateCatalog.definitions.associateWith { toggle ->
            val state = toggles.find { it.key == toggle.key }
                ?: ToggleState(toggle.key, toggle.defaultValue, Source.DEFAULT_LOCAL)
            state
        }
    }
    
    override suspend fun getToggle(toggle: ToggleDefinition): ToggleState? {
        // The whole map is rebuilt on each read, so with no job set every call sends a network
        // request.
        val map = loadToggleMap()
        val state = map[toggle]
        Log.d("TOGGLE", "Чтение тоггла: ${toggle.key}=${state}")
        return state
    }
    
    suspend fun loadToggles(): List<ToggleState> {
        val cached = withContext(Dispatchers.IO) {
            job?.await()
        }
        
        // A null job result falls through to a fresh fetch, so a failed background refresh is
        // retried here.
        val toggles = cached ?: withContext(Dispatchers.IO) { fetchRemoteToggles() }
        
        val local = localStore
        if (local == null) {
            // With no local store there is nothing to overlay, and a null remote result becomes an
            // empty list.
            return toggles ?: emptyList()
        }
        
        val result = toggles?.toMutableList() ?: mutableListOf()
        val currentLocal = getTogglesFromStore(local)
        
        // Locally stored toggles replace the remote ones with the same key
        currentLocal?.forEach { localState ->
            val existing = result.firstOrNull { it.key == localState.key }
            if (existing != null) {
                if (existing.value != localState.value) {
                    Log.d("TOGGLE", 
                        "Переопределен локально: ${existing.key} ${existing.value} -> ${localState.value}")
                }
                // Only the first remote entry with that key is removed, and the local one is
                // appended, e.g. remote [a=false, b=true] with local [a=true] gives [b=true,
                // a=true].
                result.remove(existing)
            }
            result.add(localState)
        }
        
        return result
    }
    
    private fun getTogglesFromStore(local: LocalToggleStore): List<ToggleState>? {
        // A missing key means no overrides, which loadToggles treats like an empty overlay.
        val json = local.prefs.getString("features_key", null) ?: return null
        // Built at runtime because a plain List class literal loses its element type to erasure.
        val type = TypeToken.getParameterized(List::class.java, ToggleState::class.java).type
        return local.gson.fromJson(StringReader(json), type)
    }
    
    private suspend fun fetchRemoteToggles(): List<ToggleState>? {
        val terminalKey = sessionInfo?.terminalKey
        val deviceId = sessionInfo?.deviceId
        val merchantVersion = sessionInfo?.merchAppVersion
        
        val context = JSONObject()
            .put("asdk_version", "4.1.4")
            .put("platform", "Android")
            .put("terminalKey", terminalKey)
            .put("merch_app_version", merchantVersion)
        
        val body = JSONObject()
            .put("context", context)
            .put("path", "/asdk/Android")
            .put("service", "asdk")
            .put("userIds", JSONObject().put("deviceId", deviceId))
        
        val requestBody = body.toString().toRequestBody("application/json".toMediaType())
        val requestUrl = if (SdkEnvironment.isDebugMode) {
            "https://config-stage.example/api-gateway/v2/getToggles"
        } else {
            "https://config.example/api-gateway/v2/getToggles"
        }
        
        val request = Request.Builder()
            .url(requestUrl)
            .post(requestBody)
            .build()
        
        Log.d("TOGGLE", "Request URL: ${request.url}")
        Log.d("TOGGLE", "Request Body: $body")
        
        // Any exception from the call or parsing is logged and becomes null, the same as no data.
        val toggles: List<ToggleState>? = try {
            api.client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val reader = response.body?.charStream()
                    val toggleResponse = api.gson.fromJson(reader, LocationDataEvent::class.java)
                    Log.d("TOGGLE", "Response: $toggleResponse")
                }
                null
            }
        } catch (e: Exception) {
            Log.e("TOGGLE", e.message, e)
            null
        }
        
        if (toggles.isNullOrEmpty()) {
            Log.d("TOGGLE", "Не удалось загрузить удаленные feature toggle")
        }
        return toggles
    }
    
    /**
     * Every store receives the same list, timestamp and terminal key, which needsRefresh later
     * compares against.
     */
    private suspend fun applyRules(rules: List<ToggleStore>, toggles: List<ToggleState>, date: Date) {
        rules.forEach { rule ->
            rule.saveToggles(toggles, date, sessionInfo?.terminalKey)
        }
    }
    
    override suspend fun refreshRules(info: SessionInfo) {
        sessionInfo = info
        
        // Reload only when every store is outdated or bound to another terminal
        if (rules.all { needsRefresh(it) }) {
            // The launch returns at once; job is set before awaiting so loadToggles can join the
            // running request. With an empty rules list all() is true, so a fetch is always
            // launched.
            scope.launch {
                val deferred = async { fetchRemoteToggles() }
                job = deferred
                val toggles = deferred.await()
                // A null result leaves the stores stale, so the next refreshRules tries again.
                if (toggles != null) {
                    applyRules(rules, toggles, Date())
                }
            }
        }
    }
    
    override suspend fun updateSessionInfo(transform: (SessionInfo) -> SessionInfo) {
        // The transformed info goes through refreshRules, so updating the session can also start a
        // refresh.
        refreshRules(transform(sessionInfo ?: SessionInfo(null, null, null, "NO")))
    }
    
    override suspend fun isEnabled(toggle: ToggleDefinition): Boolean {
        return getToggle(toggle)?.value ?: toggle.defaultValue
    }
    
    private suspend fun needsRefresh(rule: ToggleStore): Boolean {
        // Both keys null counts as unchanged, while a stored null against a session key counts as
        // changed.
        val terminalKeyChanged = rule.loadTerminalKey() != sessionInfo?.terminalKey
        
        val lastUpdate = rule.loadUpdateDate()
        // Example: an update stored at 10:00 expires once the clock passes 11:00, and a store with
        // no date is treated as expired.
        val expired = lastUpdate?.let { 
            Date(it.time + cacheTtlSeconds * 1000).before(Date()) 
        } ?: true
        
        return terminalKeyChanged || expired
    }
}
