package util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * OkHttp's multipart form-data part factory (MultipartBody.Part.createFormData) under its short
 * name: a part named key, with a file name, carrying body.
 */
class FormPart {
    companion object {
        @JvmStatic
        fun create(key: String, fileName: String?, body: RequestBody): MultipartBody.Part =
            MultipartBody.Part.createFormData(key, fileName, body)

        /** A plain form field: key with its value. */
        @JvmStatic
        fun of(key: String, value: String): MultipartBody.Part = MultipartBody.Part.createFormData(key, value)

        @JvmStatic
        fun createPart(key: String, fileName: String?, body: RequestBody): MultipartBody.Part =
            create(key, fileName, body)
    }
}

/** OkHttp's String.toMediaType under its short name: parses the MIME type, throws if malformed. */
fun String.asMediaType(): MediaType = toMediaType()
