package app.push

import push6.PushToken
import com.vk.push.common.HostInfoProvider
import com.vk.push.common.clientid.ClientId
import com.vk.push.core.network.exception.VkpnsRequestException
import com.vk.push.core.network.exception.VkpnsRequestWithErrorBodyException
import com.vk.push.core.network.utils.await
import com.vk.push.core.network.utils.hasErrorBody
import com.vk.push.core.network.utils.parseErrorResponse
import com.vk.push.core.network.utils.toJsonRequestBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class PushTokenRepository(
    private val okHttpClient: OkHttpClient,
    private val projectId: String,
    private val hostInfoProvider: HostInfoProvider,
) {

    suspend fun requestToken(
        moduleToken: String,
        clientId: ClientId?,
    ): Result<PushToken> {
        // putOpt skips null values, so with a null clientId the JSON holds only auth_token, e.g.
        // {"auth_token":"abc"}.
        val jsonData = JSONObject()
            .put("auth_token", moduleToken)
            .putOpt("client_id", clientId?.clientIdValue)
            .putOpt("client_id_type", clientId?.clientIdType)
            .toString()
        val requestBody = jsonData.toJsonRequestBody()
        val urlBuilder = HttpUrl.Builder()
            .scheme(hostInfoProvider.scheme)
            .host(hostInfoProvider.host)
        // The port is only set when the provider supplies one; otherwise HttpUrl uses the scheme's
        // default, 443 for https or 80 for http.
        hostInfoProvider.port?.let { urlBuilder.port(it) }
        val url = urlBuilder
            .addPathSegments("v1/projects")
            .addPathSegment(projectId)
            .addPathSegment("token:new")
            .build()
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        val call = okHttpClient.newCall(request)
        return try {
            val response = call.await()
            // Reading the body blocks, hence the IO dispatcher; a missing body becomes an empty
            // string and falls through to the status checks.
            val body = withContext(Dispatchers.IO) { response.body?.string().orEmpty() }
            // An error body takes precedence over the HTTP status
            if (body.hasErrorBody()) {
                val error = body.parseErrorResponse()
                Result.failure(VkpnsRequestWithErrorBodyException(error.toString(), error.code))
            } else if (response.isSuccessful) {
                // getString throws if the body is not JSON or lacks "token"; the generic catch
                // below turns that into a failed Result.
                val pushToken = JSONObject(body).getString("token")
                Result.success(PushToken(pushToken))
            } else {
                Result.failure(VkpnsRequestException(response.code, response.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Follows the same request and result mapping as requestToken, with a different payload and
     * endpoint; on success the body content is ignored.
     */
    suspend fun invalidateToken(token: String): Result<Unit> {
        val jsonData = JSONObject()
            .put("token", token)
            .toString()
        val requestBody = jsonData.toJsonRequestBody()
        val urlBuilder = HttpUrl.Builder()
            .scheme(hostInfoProvider.scheme)
            .host(hostInfoProvider.host)
        hostInfoProvider.port?.let { urlBuilder.port(it) }
        val url = urlBuilder
            .addPathSegments("v1/projects")
            .addPathSegment(projectId)
            .addPathSegment("token:invalidate")
            .build()
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        val call = okHttpClient.newCall(request)
        return try {
            val response = call.await()
            val body = withContext(Dispatchers.IO) { response.body?.string().orEmpty() }
            // An error body takes precedence over the HTTP status
            if (body.hasErrorBody()) {
                val error = body.parseErrorResponse()
                Result.failure(VkpnsRequestWithErrorBodyException(error.toString(), error.code))
            } else if (response.isSuccessful) {
                // With no error body and a 2xx status, the response text is not parsed at all.
                Result.success(Unit)
            } else {
                Result.failure(VkpnsRequestException(response.code, response.message))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the caller rather than being
            // reported as a request failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
