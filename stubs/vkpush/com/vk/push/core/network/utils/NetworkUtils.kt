/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the helpers of its push
 * server calls, on OkHttp and org.json. An error answer is a JSON object with an "error" object
 * that holds a "code" and a "message".
 */
package com.vk.push.core.network.utils

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The error that a push server answer carries. */
data class ErrorResponse(val code: Int, val message: String)

/** Runs the call without blocking and resumes with its response; cancelling cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)
        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}

/** Whether the answer text is a JSON object with an "error" object. */
fun String.hasErrorBody(): Boolean =
    runCatching { JSONObject(this).optJSONObject("error") != null }.getOrDefault(false)

/** The error of an answer for which [hasErrorBody] holds. */
fun String.parseErrorResponse(): ErrorResponse {
    val error = JSONObject(this).getJSONObject("error")
    return ErrorResponse(error.optInt("code"), error.optString("message"))
}

/** The text as a JSON request body. */
fun String.toJsonRequestBody(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaType())
