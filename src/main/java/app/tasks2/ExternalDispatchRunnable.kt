/*
 * Runs one deferred action per call, chosen by opcode, on three arguments captured at
 * construction. Each branch casts the arguments to the types it expects, so an argument of the
 * wrong type fails with ClassCastException only when run is called, not when the runnable is
 * built. The actions are unrelated: camera capture callbacks, preview surface requests, observer
 * redirection, font loading, fragment transitions, task chaining, network callback delivery, a
 * non-fatal crash report upload and asynchronous error sending. The class keeps no state of its
 * own, so the thread and order of each action depend only on where the caller posts the runnable.
 */
package app.tasks2

// The opcodes of DispatchRunnable that no file in the build constructs; out
// of the build (see README, "Out of the build").

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.CameraCaptureCallback
import com.emvco3ds.sdk.spec.Logger.Level
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import ru.lorvimex.tds.sdk.model.ErrorMessage
import app.callbacks.LoadCallback
import app.camera.CameraProvider
import app.camera2.SessionCallbackCompat
import app.camera2.StateCallbackAdapter
import app.capture.LensSelector
import app.capture.PreviewSurfaceRequest
import app.common.EntrySource
import app.common.RunnableSwitch
import app.common.SurfaceReleaseListener
import app.completion.CompletionSource
import app.compression.GzipUtils
import app.database.QueryLoggingDatabase
import app.emoji.FontLoader
import app.fonts.FontMetadataLoader
import app.fonts.LoaderCallback
import app.livedata.LiveDataRedirector
import app.logging.DebugLogger
import app.messaging.EntryHandler
import app.messaging.MessagingIntentService
import app.network.CallDispatch
import app.network.NetworkCall
import app.network.NetworkResponse
import app.network.ResponseCallback
import app.preview.SurfaceViewPreview
import app.registry.TracerOverrides
import app.request.UploadRequest
import app.resources.ResourceStrings
import app.scanner.CameraPreviewController
import app.tasks.TaskForwarder
import app.tracer.TracerInstance
import app.tracer.client.ClientHolder
import app.tracer.crash.CrashReportTask
import app.tracer.device.DeviceIds
import app.tracer.http.FormPart
import app.tracer.http.MultipartForm
import app.tracer.http.PartBodies
import app.tracer.http.PartBody
import app.tracer.limits.FeatureLimits
import app.tracer.response.ResponseHandler
import app.tracer.session.TracerSession
import app.util.FontConfigs

// Runs one of several deferred actions, selected by opcode, on the three captured arguments.
class ExternalDispatchRunnable(val arg0: Any?, val arg1: Any?, val arg2: Any?, val opcode: Int) : Runnable {
    /**
     * Nothing in the runnable changes when it runs, so running it again repeats the same action on
     * the same arguments.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                // Opcode 0 registers a capture callback together with the executor it should be
                // called on. It adds the callback to the control's callback list and records the
                // executor under that callback, so the two stay paired.
                val control = arg0 as CameraControlImpl
                val executor = arg1 as Executor?
                val callback = arg2 as CameraCaptureCallback?
                val callbackSet = control.captureCallbacks
                callbackSet.callbacks.add(callback)
                callbackSet.executors.put(callback, executor)
            }
            1 -> {
                // Opcode 1 passes a surface-prepared event for the session and surface to the
                // adapter's wrapped state callback, through the compat helper.
                val adapter = arg0 as StateCallbackAdapter
                val session = arg1 as CameraCaptureSession?
                val surface = arg2 as Surface?
                SessionCallbackCompat.onSurfacePrepared(adapter.stateCallback, session, surface)
            }
            3 -> {
                // Opcode 3 passes previous to the target's i only when previous is not null. It
                // always passes next to f, even when next is null, so the first redirection has
                // nothing to hand back.
                val redirector = arg0 as LiveDataRedirector
                val previous = arg1 as androidx.camera.core.impl.m0_2?
                val next = arg2 as androidx.camera.core.impl.m0_2?
                if (previous != null) {
                    (redirector.target as androidx.lifecycle.m0_2).i(previous)
                }
                (redirector.target as androidx.lifecycle.m0_2).f(next)
            }
            4 -> {
                // Opcode 4 reads the flag when the runnable runs, not when it is built. A flag
                // that changes after posting therefore decides which of the two runnables runs.
                val state = arg0 as RunnableSwitch
                val whenSet = arg1 as Runnable
                val otherwise = arg2 as Runnable
                if (state.flag) {
                    whenSet.run()
                } else {
                    otherwise.run()
                }
            }
            5 -> {
                Stubs.fail((arg0 as androidx.appcompat.app.e_2).c)
                throw NullPointerException()
            }
            // Opcode 6 forwards to the handler. Both forwarded casts are nullable, so a null
            // source or entry reaches handle unchanged.
            6 -> (arg0 as EntryHandler).handle(arg1 as EntrySource?, arg2 as Map.Entry<*, *>?)
            7 -> {
                // Opcode 7 hands a new preview surface request to the SurfaceView's callback,
                // which keeps at most one request at a time.
                val preview = arg0 as SurfaceViewPreview
                val request = arg1 as PreviewSurfaceRequest
                val releaseListener = arg2 as SurfaceReleaseListener?
                val callback = preview.surfaceCallback
                // The previous request is cancelled before anything else, so it cannot be
                // completed with the surface meant for this one.
                callback.cancelPreviousRequest()
                // The rejection flag lasts for one request: this request is refused and its
                // completer set to null, and clearing the flag lets the next request be served.
                if (callback.rejectNextRequest) {
                    callback.rejectNextRequest = false
                    request.willNotProvideSurface()
                    request.completer.set(null)
                } else {
                    callback.surfaceRequest = request
                    callback.releaseListener = releaseListener
                    val resolution = request.resolution
                    callback.targetSize = resolution
                    // The completed mark is reset so that tryToComplete treats the newly stored
                    // request as open.
                    callback.requestCompleted = false
                    // When the current surface cannot satisfy the request, the holder is given the
                    // requested size so a surface of that size gets created. For example, a
                    // 1280x720 request calls setFixedSize(1280, 720) and waits for the new
                    // surface.
                    if (!callback.tryToComplete()) {
                        DebugLogger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.preview.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            8 -> {
                val fontLoader = arg0 as FontLoader
                val loadCallback = arg1 as LoadCallback
                val executor = arg2 as ThreadPoolExecutor
                try {
                    // A device without a font provider gets a RuntimeException here. The catch
                    // below turns it into onFailed, like any other failure in this branch.
                    val config = FontConfigs.create(fontLoader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.loader as FontMetadataLoader
                    // The executor is stored under the metadata loader's own lock, so code that
                    // reads it under the same lock sees this executor.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.loader.load(LoaderCallback(loadCallback, executor))
                } catch (e: Throwable) {
                    loadCallback.onFailed(e)
                    executor.shutdown()
                }
            }
            9 -> {
                val container = arg0 as ViewGroup
                val view = arg1 as View?
                val animationInfo = arg2 as androidx.fragment.app.d_2
                // Opcode 9 ends the view's transition in its container first, then passes the
                // animation info on through its owner's c.
                container.endViewTransition(view)
                (animationInfo.c.a as androidx.fragment.app.a2_2).c(animationInfo)
            }
            10 -> {
                val enteringOperation = arg0 as androidx.fragment.app.a2_2
                val exitingOperation = arg1 as androidx.fragment.app.a2_2
                val controller = arg2 as androidx.fragment.app.m_2
                // Only requires both fragments and the shared elements to be present.
                val inFragment: Any = enteringOperation.c
                val outFragment: Any = exitingOperation.c
                val sharedElements: Any = controller.n
            }
            11 -> {
                arg0 as androidx.fragment.app.q1_2
                // The cast of the first argument only checks its type; the static g receives the
                // epicenter rectangle and the view.
                val view = arg1 as View?
                val epicenter = arg2 as Rect
                androidx.fragment.app.q1_2.g(epicenter, view)
            }
            12 -> {
                arg0 as QueryLoggingDatabase
                arg1 as String
                arg2 as List<*>
                // Always fails once the arguments are checked.
                throw NullPointerException()
            }
            13 -> {
                // Opcode 13 runs the callable on the current thread, and its result must be a
                // Task. An exception from call, or a ClassCastException when the result is not a
                // Task, becomes the source's exception instead of escaping run.
                val callable = arg0 as Callable<*>
                val executor = arg1 as Executor?
                val source = arg2 as CompletionSource
                try {
                    (callable.call() as Task<*>).d(executor, TaskForwarder(1, source))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            14 -> {
                val service = arg0 as MessagingIntentService
                val intent = arg1 as Intent?
                val source = arg2 as CompletionSource
                // Opcode 14 sets the source's result to null in finally, so anyone waiting on it
                // is released even when processIntent throws. The exception still propagates out
                // of run afterwards.
                try {
                    service.processIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }
            15 -> {
                val dispatch = arg0 as CallDispatch
                val callback = arg1 as ResponseCallback
                val response = arg2 as NetworkResponse?
                val call = dispatch.call as NetworkCall
                // Opcode 15 checks for cancellation at delivery time. A call that was cancelled
                // after its response arrived gets onFailure with IOException("Canceled") instead
                // of onResponse.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            16 -> {
                val dispatch = arg0 as CallDispatch
                val callback = arg1 as ResponseCallback
                val failure = arg2 as Throwable?
                callback.onFailure(dispatch.call as NetworkCall, failure)
            }
            18 -> {
                // Opcode 18 builds and sends one NON_FATAL crash report for the error, with its
                // optional issue key.
                val task = arg0 as CrashReportTask
                val error = arg1 as Throwable
                val issueKey = arg2 as String?
                val uploader = task.uploader
                val logBuffer = task.logBuffer
                // The log lines are copied under the deque's lock, so later steps work on a fixed
                // snapshot while other threads keep appending.
                val logLines = synchronized(logBuffer.lines as ArrayDeque<*>) {
                    (logBuffer.lines as ArrayDeque<*>).toList()
                }
                val tagStore = task.tracer.tagStore
                // Tags are copied as "key=value" strings under the map's lock. A null key or value
                // prints as "null", so key env with a null value becomes "env=null".
                val tags = buildList {
                    synchronized(tagStore.tags) {
                        for (entry in tagStore.tags.entries) {
                            add((entry.key as String?) + "=" + (entry.value as String?))
                        }
                    }
                }
                val limits = uploader.featureLimits as FeatureLimits
                val now = System.currentTimeMillis()
                // Two limits apply: the global blockedUntil, then a per-feature time for
                // CRASH_REPORT. A missing feature entry counts as Long.MIN_VALUE and never blocks.
                // With blockedUntil 1000 and now 999, nothing is sent and the limit is logged.
                if (now >= limits.blockedUntil) {
                    val featureBlockedUntil = limits.featureBlockedUntil.get("CRASH_REPORT") as Long?
                    if (now >= (featureBlockedUntil ?: Long.MIN_VALUE)) {
                        // The token comes from the provider first, then from libToken. Any
                        // failure, including neither being present, logs and returns without
                        // uploading.
                        val libToken = try {
                            val libTracer = uploader.tracer as TracerInstance
                            (libTracer.configuration.libTokenProvider.value as String?)
                                ?: libTracer.libToken
                                ?: throw IllegalStateException("No lib token")
                        } catch (e: Exception) {
                            Log.e("Tracer", "No lib token")
                            return
                        }
                        val tokenContext = (uploader.tracer as TracerInstance).context
                        // Reflection reads the app token from the tracer library's singleton when
                        // that class is present. Any exception falls back to the string resource.
                        // When neither gives a token, the URL gets no crashHostAppToken parameter.
                        val hostAppToken: String? = try {
                            // The host app token is read from the tracer library when it is present.
                            val tracerClass = Class.forName("ru.ok.tracer.Tracer")
                            val instanceField = tracerClass.getField("INSTANCE")
                            tracerClass.getMethod("getAppToken").invoke(instanceField.get(null)) as String
                        } catch (e: Exception) {
                            val override = TracerOverrides.current()
                            if (override != null) {
                                override.hostAppToken()
                                throw NullPointerException()
                            }
                            val token = ResourceStrings.find(tokenContext, "tracer_app_token")
                            if (token == null || token == "0000000000000000000000000000000000000000000") null else token
                        }
                        val tracer = uploader.tracer as TracerInstance
                        val context = tracer.context
                        val libraryInfo = tracer.libraryInfo
                        val date = Date()
                        val reportTags = if (tags.isEmpty()) null else tags
                        val packageManager = context.packageManager
                        val packageName = context.packageName
                        val sdkInt = Build.VERSION.SDK_INT
                        // API 33 and later need the PackageInfoFlags overload; older levels take
                        // int flags. Both request no extra flags.
                        val packageInfo: PackageInfo = if (sdkInt >= 33) {
                            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                        } else {
                            packageManager.getPackageInfo(packageName, 0)
                        }
                        val overrides = TracerOverrides.current()
                        if (overrides != null) {
                            overrides.mappingUuid()
                            throw NullPointerException()
                        }
                        // A missing mapping UUID ends up null, and android's JSONObject.put with a
                        // null value removes the key, so buildUuid is left out of the report.
                        var mappingUuid = ResourceStrings.find(context, "tracer_mapping_uuid")
                        if (mappingUuid == null || mappingUuid == "00000000-0000-0000-0000-000000000000") {
                            mappingUuid = null
                        }
                        val uploadJson = JSONObject()
                        uploadJson.put("packageName", packageInfo.packageName)
                        uploadJson.put("versionName", packageInfo.versionName)
                        // longVersionCode exists from API 28. Earlier levels widen the int
                        // versionCode, which has no major part.
                        val versionCode = if (sdkInt >= 28) {
                            packageInfo.longVersionCode
                        } else {
                            packageInfo.versionCode.toLong()
                        }
                        uploadJson.put("versionCode", versionCode)
                        uploadJson.put("buildUuid", mappingUuid)
                        uploadJson.put("sessionUuid", TracerSession.uuid)
                        val model = Build.MODEL
                        uploadJson.put("device", model)
                        // The cache is read without the lock, then read again while holding it.
                        // compute runs only when the value is still null under the lock, so two
                        // concurrent reports do not both store an id.
                        var deviceId = DeviceIds.cached
                        if (deviceId == null) {
                            synchronized(DeviceIds.lock) {
                                deviceId = DeviceIds.cached
                                if (deviceId == null) {
                                    deviceId = DeviceIds.compute(context.applicationContext)
                                    DeviceIds.cached = deviceId
                                }
                            }
                        }
                        uploadJson.put("deviceId", deviceId)
                        val manufacturer = Build.MANUFACTURER
                        uploadJson.put("vendor", manufacturer)
                        uploadJson.put("osVersion", sdkInt.toString())
                        val processInfo = ActivityManager.RunningAppProcessInfo()
                        ActivityManager.getMyMemoryState(processInfo)
                        val importance = processInfo.importance
                        // Importance 100 and 200 are the platform's foreground and visible levels.
                        // Any other level marks the report as sent from the background.
                        uploadJson.put("inBackground", !(importance == 100 || importance == 200))
                        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                        val product = Build.PRODUCT
                        // A device counts as an emulator when the product is "sdk" or
                        // "google_sdk", or when it has no android_id.
                        val isEmulator = "sdk" == product || "google_sdk" == product || androidId == null
                        val buildTags = Build.TAGS
                        // A test-keys build and the su binary count only on a non-emulator.
                        // Superuser.apk counts on any device. For example, an emulator with
                        // test-keys and no Superuser.apk reports false.
                        val isRooted = (!isEmulator && buildTags != null && buildTags.contains("test-keys")) ||
                            File("/system/app/Superuser.apk").exists() ||
                            (!isEmulator && File("/system/xbin/su").exists())
                        uploadJson.put("isRooted", isRooted)
                        val properties = JSONObject()
                        // The date is formatted with its UTC offset (XXX), and Locale.US keeps the
                        // digits ASCII whatever the device locale is.
                        val formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)
                        properties.put("date", formattedDate)
                        properties.put("board", Build.BOARD)
                        properties.put("brand", Build.BRAND)
                        properties.put("cpuABI", TextUtils.join(", ", Build.SUPPORTED_ABIS))
                        properties.put("device", Build.DEVICE)
                        properties.put("manufacturer", manufacturer)
                        properties.put("model", model)
                        properties.put("cpuCount", Runtime.getRuntime().availableProcessors().toString())
                        properties.put("osVersionSdkInt", sdkInt.toString())
                        properties.put("osVersionRelease", Build.VERSION.RELEASE)
                        if (issueKey != null) {
                            properties.put("issueKey", issueKey)
                        }
                        uploadJson.put("properties", properties)
                        // No tags gives a null array, and putting null removes the key, so the
                        // report then has no "tags" field.
                        val tagsArray = if (reportTags != null) {
                            val array = JSONArray()
                            for (tag in reportTags) {
                                array.put(tag)
                            }
                            array
                        } else {
                            null
                        }
                        uploadJson.put("tags", tagsArray)
                        val libraryJson = JSONObject()
                        libraryJson.put("packageName", libraryInfo.packageName)
                        libraryJson.put("versionName", libraryInfo.versionName)
                        libraryJson.put("buildUuid", libraryInfo.buildUuid)
                        uploadJson.put("libraryInfo", libraryJson)
                        val uploadBean = uploadJson.toString()
                        val stackTraceBytes = GzipUtils.gzip(error.stackTraceToString())
                        // An empty log buffer gives no logs text, and with it no logs part in the
                        // form.
                        val logsText: String? = if (logLines.isEmpty()) {
                            null
                        } else {
                            val builder = StringBuilder()
                            val iterator = logLines.iterator()
                            if (iterator.hasNext()) {
                                Stubs.fail(iterator.next())
                                throw NullPointerException()
                            }
                            builder.toString()
                        }
                        val logsBytes = if (logsText != null) GzipUtils.gzip(logsText) else null
                        val apiUrl = tracer.configuration.apiUrlProvider.value
                        // The path is appended without re-encoding, and the lib token is always
                        // sent as crashToken.
                        val urlBuilder = Uri.parse(apiUrl as String).buildUpon()
                            .appendEncodedPath("api/crash/upload")
                            .appendQueryParameter("crashToken", libToken)
                        if (hostAppToken != null) {
                            urlBuilder.appendQueryParameter("crashHostAppToken", hostAppToken)
                        }
                        val url = urlBuilder.toString()
                        val parts = ArrayList<FormPart>()
                        // The parts are sent in order: type, the gzipped stack trace, the JSON
                        // upload bean, then the gzipped logs when there are any.
                        parts.add(FormPart("type", null, null, PartBodies.of("text/plain", "NON_FATAL")))
                        parts.add(
                            FormPart(
                                "stackTrace", "stack.gzip", "application/octet-stream",
                                PartBody("application/octet-stream", stackTraceBytes),
                            )
                        )
                        val uploadBody = PartBodies.of("application/json; charset=utf-8", uploadBean)
                        parts.add(FormPart("uploadBean", null, uploadBody.contentType, uploadBody))
                        if (logsBytes != null) {
                            parts.add(
                                FormPart(
                                    "logs", "logs.gzip", "application/octet-stream",
                                    PartBody("application/octet-stream", logsBytes),
                                )
                            )
                        }
                        // The boundary is twelve dashes and sixteen hex digits of a random long. A
                        // negative value prints as its two's complement, and 255 gives
                        // "------------00000000000000ff".
                        val boundary = String.format("------------%016x", Random.nextLong())
                        val request = UploadRequest()
                        request.method = "POST"
                        request.url = url
                        request.body = MultipartForm(boundary, parts.toList())
                        // The response handler gets the body before the status is checked, so
                        // non-200 bodies reach it as well. A non-200 code then throws IOException,
                        // and the catch below only logs it; use closes the response in every case.
                        try {
                            (uploader.clientHolder as ClientHolder).httpClient.value.execute(request).use { response ->
                                val code = response.code
                                val message = response.message
                                val responseText = response.body?.bytes?.decodeToString()
                                (uploader.responseHandler as ResponseHandler).handle(responseText)
                                if (code != 200) {
                                    throw IOException("HTTP $code $message")
                                }
                            }
                        } catch (e: IOException) {
                            Log.e("ru.ok.tracer", "Tracer crash report failed", e)
                        }
                        // Returning here means the limit message below is logged only when one of
                        // the two limits blocked the report.
                        return
                    }
                }
                Log.e("Tracer", "Feature CRASH_REPORT limited")
            }
            else -> {
                // Any opcode not matched above, including 2 and 17, lands here. The error message
                // is serialized and sent with the client's shared options, and a failure in either
                // step is logged at WARNING and not rethrown.
                val client = arg0 as TdsClient
                val errorMessage = arg1 as ErrorMessage?
                val url = arg2 as String?
                try {
                    val body = client.serializer.serialize(errorMessage)
                    client.sender.send(url, body, TdsClient.sendOptions)
                } catch (e: Exception) {
                    com.bumptech.glide.c_2.d(
                        Level.WARNING, "Error on async sending error message",
                        "TdsClient", "sendAsyncError", 50, e,
                    )
                }
            }
        }
    }
}
